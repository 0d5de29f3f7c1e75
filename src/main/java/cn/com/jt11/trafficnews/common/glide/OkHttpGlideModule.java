package cn.com.jt11.trafficnews.common.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.d.c.g;
import com.bumptech.glide.e_2;
import com.bumptech.glide.k;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@Deprecated
public class OkHttpGlideModule implements com.bumptech.glide.e.c_2 {

    /**
     * Registers a Factory over a client built here with two 20-second settings, instead of the
     * shared client used by the no-argument Factory.
     */
    @Override
    public void a(Context context, com.bumptech.glide.d_2 glide, k registry) {
        // 使用系统默认的证书与主机名校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        registry.c(g.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void a(@NonNull Context context, @NonNull e_2 builder) {
    }
}
