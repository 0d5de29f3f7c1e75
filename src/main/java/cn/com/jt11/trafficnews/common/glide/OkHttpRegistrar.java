package cn.com.jt11.trafficnews.common.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.d.c.g;
import com.bumptech.glide.k;

import java.io.InputStream;

/**
 * 注册用 OkHttp 加载网络图片
 */
public final class OkHttpRegistrar extends com.bumptech.glide.e.d_2 {
    /**
     * Uses the no-argument Factory, so all loads share one lazily created client with no timeouts
     * set here.
     */
    @Override
    public void a(@NonNull Context context, @NonNull com.bumptech.glide.d_2 glide, @NonNull k registry) {
        registry.c(g.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
