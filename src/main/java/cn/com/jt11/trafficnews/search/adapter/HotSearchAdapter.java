/*
 * Shows hot-search keywords in a RecyclerView, one text row per entry, and reports row taps to a
 * listener. The caller's list is held by reference, and a null list yields no rows.
 * onCreateViewHolder inflates each row, and onBindViewHolder sets the keyword and a click handler.
 * setListener must be called before any row can be tapped, because the handler calls the listener
 * directly.
 */
package cn.com.jt11.trafficnews.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jt11.trafficnews.search.R;
import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 热搜适配器
 */
public class HotSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so a caller that changes this list must notify the adapter before rows
     * are rebound.
     */
    private List<HotSearchBean.DataBean> items;
    private LayoutInflater inflater;
    private HotSearchItemListener listener;

    public HotSearchAdapter(Context context, List<HotSearchBean.DataBean> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.hot_search_recycle_item, parent, false);
        return new HotSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotSearchViewHolder itemViewHolder = (HotSearchViewHolder)holder;
        itemViewHolder.titleView.setText(items.get(position).getKeyword());
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, which the receiver uses as an index
                // into the same keyword list.
                listener.onHotSearchItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount(){
        return items == null ? 0 : items.size();
    }

    public void setListener(HotSearchItemListener listener){
        this.listener = listener;
    }

    public interface HotSearchItemListener{
        void onHotSearchItemClick(View view, int position);
    }

    public static class HotSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public HotSearchViewHolder(View view) {
            super(view);
            // Applies AutoLayout's size adaptation to the row once, when the holder is created,
            // before the text view is looked up.
            AutoUtils.autoSize(view);
            titleView = view.findViewById(R.id.hot_search_text);
        }
    }
}
