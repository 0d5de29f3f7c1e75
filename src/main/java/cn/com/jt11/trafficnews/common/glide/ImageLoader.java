package cn.com.jt11.trafficnews.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.com.jt11.trafficnews.common.utils.ToolUtils;

import com.bumptech.glide.d.b.i;
import com.bumptech.glide.g.a.l;
import com.bumptech.glide.g.b.f;
import com.bumptech.glide.g.g;

/**
 * 图片加载器
 */
public class ImageLoader {
    /**
     * Every view-based load takes its context from view, so view must not be null.
     */
    public static void load(String url, ImageView view) {
        com.bumptech.glide.d_2.c(view.getContext())
                .b(url)
                .a(view);
    }

    public static void loadWithPlaceholder(String url, int placeholderId, ImageView view) {
        g options = new g()
                .b(i.d)
                .h(placeholderId);
        com.bumptech.glide.d_2.c(view.getContext())
                .b(url)
                .a(options)
                .a(com.bumptech.glide.d.d.c.c_2.a())
                .a(view);
    }

    public static void loadWithSize(String url, ImageView view, int width, int height) {
        g options = new g().a(width, height);
        com.bumptech.glide.d_2.c(view.getContext())
                .b(url)
                .a(options)
                .a(view);
    }

    public static void loadWithTransition(String url, int time, ImageView view) {
        com.bumptech.glide.d_2.c(view.getContext())
                .b(url)
                .a(com.bumptech.glide.d.d.c.c_2.a(time))
                .a(view);
    }

    /**
     * There is no view to take a context from, so ToolUtils.getContext() is used. callback must
     * not be null.
     */
    public static void loadBitmap(String url, final BitmapCallback callback) {
        com.bumptech.glide.d_2.c(ToolUtils.getContext())
                .j()
                .b(url)
                .a(new l<Bitmap>() {
                    @Override
                    public void a(@NonNull Bitmap resource, @Nullable f<? super Bitmap> transition) {
                        callback.onSuccess(resource);
                    }

                    // This is the failure path. super runs first, then callback.onFailure.
                    @Override
                    public void a(@Nullable Drawable placeholder) {
                        super.a(placeholder);
                        callback.onFailure();
                    }
                });
    }

    /**
     * onSuccess receives the loaded Bitmap. onFailure carries no detail about the cause.
     */
    public interface BitmapCallback {

        void onSuccess(Bitmap resource);

        void onFailure();
    }

    /**
     * hideView is hidden on both the success and the failure override, so it goes away however the
     * load ends.
     */
    public static void loadAndHide(String url, ImageView view, final View hideView, int placeholderId) {
        com.bumptech.glide.g.g options = new g().h(placeholderId);
        com.bumptech.glide.d_2.c(view.getContext())
                .b(url)
                .a(options)
                .a(new com.bumptech.glide.g.a.e(view) {
                    // super runs first so view keeps its base handling before hideView is hidden.
                    @Override
                    public void a(@NonNull Drawable resource, @Nullable f<? super Drawable> transition) {
                        super.a(resource, transition);
                        hideView.setVisibility(View.GONE);
                    }

                    @Override
                    public void a(@Nullable Drawable placeholder) {
                        super.a(placeholder);
                        hideView.setVisibility(View.GONE);
                    }
                });
    }

    public static void clear(Context context, View view) {
        com.bumptech.glide.d_2.c(context).a(view);
    }

    /**
     * 暂停加载
     */
    public static void pauseRequests(Context context) {
        // 比较耗时不妨在onPause()来做
        com.bumptech.glide.d_2.b(context).h();
    }

    /**
     * 恢复加载
     */
    public static void resumeRequests(Context context) {
        // Counterpart of pauseRequests. Call it with the same context.
        com.bumptech.glide.d_2.b(context).g();
    }
}
