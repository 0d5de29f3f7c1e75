/*
 * Lists items that each carry a title, account, publish time, video cover and duration, all in one
 * row layout. Each bind reads the item at its position, starts a Glide request for the cover into
 * the row's image view, and sets a click handler that forwards the bound position to the listener
 * from setListener. That listener must be set before any row is tapped. The item list is kept by
 * reference, and a null list shows no rows.
 */
package cn.com.jt11.trafficnews.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jt11.trafficnews.search.R;
import cn.com.jt11.trafficnews.search.data.bean.quotation.QuotationBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class QuotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<QuotationBean.DataBean.PageListBean> items;
    private LayoutInflater inflater;
    private QuotationItemListener listener;

    public QuotationAdapter(Context context, List<QuotationBean.DataBean.PageListBean> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.quotation_recycle_item, parent, false);
        return new QuotationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        QuotationViewHolder itemViewHolder = (QuotationViewHolder)holder;
        itemViewHolder.titleView.setText(items.get(position).getTitle());
        itemViewHolder.nameView.setText(items.get(position).getAccount());
        itemViewHolder.timeView.setText(items.get(position).getPublishTime());

        // A new RequestOptions is built on every bind. It applies FitCenter, wrapped for WebP,
        // only when the decoded image is a WebpDrawable.
        RequestOptions requestOptions = new RequestOptions()
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new FitCenter()));

        // Loading into a recycled image view replaces any request still running for that view, so
        // the row ends up with this item's cover, not the previous one.
        Glide.with(context)
                .load(items.get(position).getVideoCover())
                .apply(requestOptions)
                .into(itemViewHolder.imageView);
        // playLayout is not touched by the adapter, so it keeps the visibility given in the row
        // layout while the duration text is updated.
        itemViewHolder.playTimeView.setText(items.get(position).getDuring());

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount(){
        return items == null ? 0 : items.size();
    }

    public void setListener(QuotationItemListener listener){
        this.listener = listener;
    }

    public interface QuotationItemListener{
        void onItemClick(View view, int position);
    }

    public static class QuotationViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView nameView;
        public TextView timeView;
        public ImageView imageView;
        public AutoRelativeLayout playLayout;
        public TextView playTimeView;

        /**
         * Looks up the row's views once, so each bind only sets content. AutoUtils.autoSize adapts
         * the row's sizes before the lookups.
         */
        public QuotationViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            titleView = view.findViewById(R.id.quotation_recycle_item_title);
            nameView = view.findViewById(R.id.quotation_recycle_item_name);
            timeView = view.findViewById(R.id.quotation_recycle_item_time);
            imageView = view.findViewById(R.id.quotation_recycle_item_img);
            playLayout = view.findViewById(R.id.play);
            playTimeView = view.findViewById(R.id.play_time);
        }
    }

}
