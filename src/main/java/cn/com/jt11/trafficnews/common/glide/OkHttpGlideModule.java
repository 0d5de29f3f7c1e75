/*
 * Registers an OkHttp-backed loader for GlideUrl to InputStream in place of Glide's default, using
 * a client whose connect and read timeouts are 20 seconds. applyOptions leaves every GlideBuilder
 * default as it is.
 */
package cn.com.jt11.trafficnews.common.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@Deprecated
public class OkHttpGlideModule implements GlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 使用系统默认的证书与主机名校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        // replace drops every loader already registered for this model and data pair, so OkHttp
        // becomes the only path for url streams.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
