/*
 * Static helpers that start Glide requests for image views and for bare bitmaps, differing in
 * placeholder, cross-fade, decode size and what happens when loading ends. Requests are bound to
 * the context Glide takes from the view or from the caller, so they follow that context's
 * lifecycle. The remaining helpers clear a view's request or pause and resume all requests for a
 * context.
 */
package cn.com.jt11.trafficnews.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.com.jt11.trafficnews.common.utils.ToolUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载器
 */
public class ImageLoader {
    public static void load(String url, ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

    public static void loadWithPlaceholder(String url, int placeholderId, ImageView view) {
        // RESOURCE keeps the decoded, transformed image on disk rather than the downloaded source,
        // so a repeat load of the same url at the same size skips decoding.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeholderId);
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    public static void loadWithSize(String url, ImageView view, int width, int height) {
        // override makes Glide decode to exactly this pixel size instead of the view's measured
        // size, e.g. 200 by 100 whatever the layout.
        RequestOptions options = new RequestOptions().override(width, height);
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .into(view);
    }

    /**
     * time is the cross-fade duration in milliseconds.
     */
    public static void loadWithTransition(String url, int time, ImageView view) {
        Glide.with(view.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(time))
                .into(view);
    }

    public static void loadBitmap(String url, final BitmapCallback callback) {
        // No view exists here, so the request is bound to the context from ToolUtils rather than
        // to a view's lifecycle.
        Glide.with(ToolUtils.getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide delivers this on the main thread, so the callback may touch views
                        // directly.
                        callback.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        callback.onFailure();
                    }
                });
    }

    public interface BitmapCallback {

        void onSuccess(Bitmap resource);

        void onFailure();
    }

    /**
     * hideView is set to GONE on both success and failure, so something like a loading indicator
     * disappears either way while the placeholder covers the wait.
     */
    public static void loadAndHide(String url, ImageView view, final View hideView, int placeholderId) {
        RequestOptions options = new RequestOptions().placeholder(placeholderId);
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .into(new DrawableImageViewTarget(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The super call puts the drawable into the ImageView; without it the
                        // image would never appear.
                        super.onResourceReady(resource, transition);
                        hideView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        super.onLoadFailed(placeholder);
                        hideView.setVisibility(View.GONE);
                    }
                });
    }

    public static void clear(Context context, View view) {
        // Cancels any pending load for the view and releases the resources it holds.
        Glide.with(context).clear(view);
    }

    /**
     * 暂停加载
     */
    public static void pauseRequests(Context context) {
        // 比较耗时不妨在onPause()来做
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复加载
     */
    public static void resumeRequests(Context context) {
        // Restarts requests stopped by pauseRequests for the same context.
        Glide.with(context).resumeRequests();
    }
}
