/*
 * Renders news search results in two row layouts, one with a single thumbnail and one with three.
 * getItemViewType parses each item's cover count to pick the layout, and onCreateViewHolder
 * inflates the matching holder. onBindViewHolder branches on the holder class and then on the
 * item's content type to set text, show or hide the outside tag and play overlay, and hand image
 * work to loadThumbnails. Every image request shares one RequestOptions and one cross-fade factory
 * built in the constructor, and taps go to the listener set with setListener.
 */
package cn.com.jt11.trafficnews.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jt11.trafficnews.search.R;
import cn.com.jt11.trafficnews.search.data.bean.news.NewsBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewsBean.DataBean.PageListBean> items;
    private LayoutInflater inflater;
    private NewsItemListener listener;
    /**
     * Built once and reused for every thumbnail; it applies FitCenter, wrapped for WebP, only when
     * Glide decodes a WebpDrawable.
     */
    private RequestOptions requestOptions;
    /**
     * A 500 ms cross-fade with cross-fading enabled, so the previous drawable fades out while the
     * new thumbnail fades in.
     */
    private DrawableCrossFadeFactory transitionOptions;

    /**
     * The values double as cover counts. TYPE_THREE_IMAGE equals 3 so that getItemViewType can
     * compare the parsed coverNum with it directly, and loadThumbnails receives one of these to
     * decide how many images to load.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_THREE_IMAGE = 3;

    public NewsAdapter(Context context, List<NewsBean.DataBean.PageListBean> items){
        this.context = context;
        this.items = items;
        this.requestOptions = new RequestOptions().optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new FitCenter()));
        this.transitionOptions = new DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_THREE_IMAGE falls back to the single-image layout.
        if(viewType == TYPE_THREE_IMAGE){
            View view = inflater.inflate(R.layout.news_recycle_item_img3, parent, false);
            return new ImageNewsViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.news_recycle_item, parent, false);
            return new NewsViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: coverNum "3" gives the three-image layout, while "0", "1", an empty value or a
        // missing value all give TYPE_NORMAL.
        int coverNum = parseCoverNum(items.get(position));
        if (coverNum == TYPE_THREE_IMAGE) {
            return TYPE_THREE_IMAGE;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the content type, decides which branch runs, matching the choice
        // already made in getItemViewType.
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder)holder;
            newsViewHolder.titleView.setText(items.get(position).getTitle());
            newsViewHolder.nameView.setText(items.get(position).getAcount());
            newsViewHolder.timeView.setText(items.get(position).getPublishTime());

            newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });

            // Content type "1" is text only, so the thumbnail, outside tag and play overlay are
            // all hidden. They are set explicitly because a recycled holder keeps whatever an
            // earlier item set.
            if ("1".equals(items.get(position).getContentType())) { // 文字
                newsViewHolder.imageView.setVisibility(View.GONE);
                newsViewHolder.outsideView.setVisibility(View.GONE);
                newsViewHolder.playLayout.setVisibility(View.GONE);
            } else if ("2".equals(items.get(position).getContentType())) { // 图文
                newsViewHolder.outsideView.setVisibility(View.GONE);
                newsViewHolder.playLayout.setVisibility(View.GONE);

                // loadThumbnails makes the image view visible again, undoing a GONE left on this
                // recycled holder by an earlier text-only item.
                loadThumbnails(newsViewHolder, items.get(position).getThumbnailUrls(), TYPE_NORMAL);
            } else if ("3".equals(items.get(position).getContentType())) {
                // Type "3" shows the outside tag, and whether it gets a thumbnail depends on its
                // cover count.
                newsViewHolder.outsideView.setVisibility(View.VISIBLE);
                newsViewHolder.playLayout.setVisibility(View.GONE);

                // A cover count of "0" hides the thumbnail, and any other value loads the first
                // URL.
                if ("0".equals(items.get(position).getCoverNum())) { // 无图
                    newsViewHolder.imageView.setVisibility(View.GONE);
                } else {
                    loadThumbnails(newsViewHolder, items.get(position).getThumbnailUrls(), TYPE_NORMAL);
                }
            } else if ("4".equals(items.get(position).getContentType())) { // 视频
                // Type "4" is video: the play overlay is shown with the duration text, and the
                // first thumbnail serves as the cover.
                newsViewHolder.outsideView.setVisibility(View.GONE);
                newsViewHolder.playLayout.setVisibility(View.VISIBLE);
                newsViewHolder.playTimeView.setText(items.get(position).getDuring());

                loadThumbnails(newsViewHolder, items.get(position).getThumbnailUrls(), TYPE_NORMAL);
            }
        } else if (holder instanceof ImageNewsViewHolder) {
            // Three-image rows fill the same text fields, but through their own view ids from the
            // img3 layout.
            ImageNewsViewHolder imageNewsViewHolder = (ImageNewsViewHolder)holder;
            imageNewsViewHolder.titleView.setText(items.get(position).getTitle());
            imageNewsViewHolder.nameView.setText(items.get(position).getAcount());
            imageNewsViewHolder.timeView.setText(items.get(position).getPublishTime());

            imageNewsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });

            // Only content types "2" and "3" load images in this layout, and they differ only in
            // whether the outside tag is shown.
            if ("2".equals(items.get(position).getContentType())) {
                imageNewsViewHolder.outsideView.setVisibility(View.GONE);
                // The raw holder is passed because loadThumbnails casts it to ImageNewsViewHolder
                // itself in its three-image branch.
                loadThumbnails(holder, items.get(position).getThumbnailUrls(), TYPE_THREE_IMAGE);
            } else if ("3".equals(items.get(position).getContentType())) {
                imageNewsViewHolder.outsideView.setVisibility(View.VISIBLE);
                loadThumbnails(holder, items.get(position).getThumbnailUrls(), TYPE_THREE_IMAGE);
            }
        }
    }

    /**
     * Turns the item's coverNum string into an int. A null item or an empty string yields 0, and
     * "3" yields 3.
     */
    private int parseCoverNum(NewsBean.DataBean.PageListBean pageListBean) {
        int coverNum = 0;
        if (pageListBean != null) {
            String coverNumStr = pageListBean.getCoverNum();
            if (!TextUtils.isEmpty(coverNumStr)) {
                coverNum = Integer.parseInt(coverNumStr);
            }
        }
        return coverNum;
    }

    // 单图加载第一张缩略图，三图依次加载前三张
    private void loadThumbnails(RecyclerView.ViewHolder holder, ArrayList<String> list, int coverNum) {
        // All image work runs in one try block. An exception from a cast, a missing list entry or
        // Glide is printed, the remaining requests for this row are skipped, and control returns
        // to the bind.
        try {
            // coverNum here is the layout constant chosen by the caller, not the item's parsed
            // cover count.
            if (coverNum == TYPE_NORMAL) {
                NewsViewHolder newsViewHolder = (NewsViewHolder)holder;
                newsViewHolder.imageView.setVisibility(View.VISIBLE);
                // An empty URL list makes no request, although the view was still made visible
                // above.
                if (list.size() > 0) {
                    Glide.with(context)
                            .load(list.get(0))
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions.with(transitionOptions))
                            .into(newsViewHolder.imageView);
                }
            } else if (coverNum == TYPE_THREE_IMAGE) {
                // With fewer than three URLs, list.get throws at the first missing index and the
                // catch ends the loading. For example, two URLs fill img1 and img2 and leave img3
                // without a new request.
                Glide.with(context)
                        .load(list.get(0))
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.with(transitionOptions))
                        .into(((ImageNewsViewHolder)holder).img1);
                Glide.with(context)
                        .load(list.get(1))
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.with(transitionOptions))
                        .into(((ImageNewsViewHolder)holder).img2);
                Glide.with(context)
                        .load(list.get(2))
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.with(transitionOptions))
                        .into(((ImageNewsViewHolder)holder).img3);
            }
        } catch (Exception e) {
            // Failures are only printed, and the row stays bound with whatever images were
            // requested before the exception.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount(){
        return items == null ? 0 : items.size();
    }

    /**
     * Must be set before any row is tapped, since each click handler calls it directly.
     */
    public void setListener(NewsItemListener listener){
        this.listener = listener;
    }

    public interface NewsItemListener{
        void onItemClick(View view, int position);
    }

    /**
     * Single-thumbnail layout, used for every view type except the three-image one. It also holds
     * the play overlay and duration text used by video items.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView nameView;
        public TextView timeView;
        public ImageView imageView;
        public AutoRelativeLayout playLayout;
        public TextView playTimeView;
        public TextView outsideView;

        public NewsViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            titleView = view.findViewById(R.id.news_item_title);
            nameView = view.findViewById(R.id.news_item_name);
            timeView = view.findViewById(R.id.news_item_time);
            imageView = view.findViewById(R.id.news_item_img);
            playLayout = view.findViewById(R.id.play);
            playTimeView = view.findViewById(R.id.play_time);
            outsideView = view.findViewById(R.id.news_item_outside);

        }
    }

    /**
     * Three-image layout, with its own title, name, time and outside-tag views plus the three
     * thumbnail slots filled by loadThumbnails.
     */
    public static class ImageNewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView nameView;
        public TextView timeView;
        public ImageView img1;
        public ImageView img2;
        public ImageView img3;
        public TextView outsideView;

        public ImageNewsViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            titleView = view.findViewById(R.id.news_item_img3_title);
            nameView = view.findViewById(R.id.news_item_img3_name);
            timeView = view.findViewById(R.id.news_item_img3_time);
            img1 = view.findViewById(R.id.news_item_img3_img1);
            img2 = view.findViewById(R.id.news_item_img3_img2);
            img3 = view.findViewById(R.id.news_item_img3_img3);
            outsideView = view.findViewById(R.id.news_item_img3_outside);
        }
    }
}
