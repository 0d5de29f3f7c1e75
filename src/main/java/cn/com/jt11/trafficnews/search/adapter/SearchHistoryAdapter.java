/*
 * Shows saved search-history entries, each row with its text and a delete icon, and reports row
 * taps and delete taps with the bound position through one listener. getItemCount caps the list at
 * six rows, so only the first six entries of the held list are bound, however many the caller
 * stores. The list is kept by reference, and after removing an entry the caller must notify the
 * adapter, because the positions passed to the listener index that same list.
 */
package cn.com.jt11.trafficnews.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jt11.trafficnews.common.entity.SearchHistory;
import cn.com.jt11.trafficnews.search.R;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SearchHistory> items;
    private LayoutInflater inflater;
    private SearchHistoryListener listener;

    public SearchHistoryAdapter(Context context, List<SearchHistory> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_history_recycle_item, parent, false);
        return new SearchHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder)holder;
        viewHolder.titleView.setText(items.get(position).getText());
        // The delete icon has its own click handler, so tapping it reaches onDeleteClick instead
        // of the row's onItemClick.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(v, position);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    // 最多显示6条
    @Override
    public int getItemCount(){
        // Example: 9 stored entries give a count of 6 with positions 0 to 5, 4 entries give 4, and
        // a null list gives 0.
        if (items != null && items.size() > 6) {
            return 6;
        } else {
            return items == null ? 0 : items.size();
        }
    }

    public void setListener(SearchHistoryListener listener){
        this.listener = listener;
    }

    /**
     * Both callbacks get the adapter position, which is also the index into the held list because
     * the cap trims only the tail.
     */
    public interface SearchHistoryListener{
        void onDeleteClick(View view, int position);
        void onItemClick(View view, int position);
    }

    public static class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView deleteButton;

        public SearchHistoryViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            titleView = view.findViewById(R.id.search_history_item_title);
            deleteButton = view.findViewById(R.id.search_history_item_delete);
        }
    }

}
