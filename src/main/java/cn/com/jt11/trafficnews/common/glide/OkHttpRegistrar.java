/*
 * Library Glide module that routes Glide's GlideUrl to InputStream loading through
 * OkHttpUrlLoader.
 */
package cn.com.jt11.trafficnews.common.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

/**
 * 注册用 OkHttp 加载网络图片
 */
public final class OkHttpRegistrar extends LibraryGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The no-argument Factory uses the lazily created shared OkHttpClient, so OkHttp's default
        // timeouts apply here.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
