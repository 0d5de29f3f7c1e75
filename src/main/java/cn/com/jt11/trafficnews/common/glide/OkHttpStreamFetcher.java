package cn.com.jt11.trafficnews.common.glide;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.d.c.g;
import com.bumptech.glide.j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.af;
import okhttp3.ah;
import okhttp3.ai;
import okhttp3.e;
import okhttp3.f;

/**
 * 通过 OkHttp 获取图片数据流
 */
public class OkHttpStreamFetcher implements com.bumptech.glide.d.a.d_2<InputStream>, f {

    private static final String TAG = "OkHttpFetcher";
    private final e.a_2 client;
    private final g url;
    private InputStream stream;
    private ai responseBody;
    private com.bumptech.glide.d.a.d_2.a_2<? super InputStream> callback;
    /**
     * volatile so b() sees the latest call even when it runs on another thread.
     */
    private volatile e call;

    public OkHttpStreamFetcher(e.a_2 client, g url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void a(@NonNull j priority, @NonNull com.bumptech.glide.d.a.d_2.a_2<? super InputStream> callback) {
        af.a_2 requestBuilder = new af.a_2().a(url.b());
        // Every header carried by url is copied onto the request.
        for (Map.Entry<String, String> headerEntry : url.c().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.b(key, headerEntry.getValue());
        }
        af request = requestBuilder.d();
        // callback is stored before the call is started so the response handlers find it set.
        this.callback = callback;
        call = client.a(request);
        call.a(this);
    }

    @Override
    public void a() {
        // Closes stream, then responseBody. Close errors are ignored because nothing can act on
        // them during cleanup.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void b() {
        // Local copy so the null check and the c() call use the same value.
        e localCall = call;
        if (localCall != null) {
            localCall.c();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> c() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public com.bumptech.glide.d.a_2 d() {
        return com.bumptech.glide.d.a_2.REMOTE;
    }

    // 从okhttp3.Callback
    @Override
    public void a(@NonNull e call, @NonNull IOException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e);
        }
        callback.a(e);
    }

    @Override
    public void a(@NonNull e call, @NonNull ah response) {
        // Stored before the status check so a() also closes the body of an unsuccessful response.
        responseBody = response.h();
        if (response.d()) {
            long contentLength = com.bumptech.glide.i.j.a(responseBody).b();
            stream = com.bumptech.glide.i.c_2.a(responseBody.d(), contentLength);
            callback.a(stream);
        } else {
            callback.a(new com.bumptech.glide.d.e(response.e(), response.c()));
        }
    }
}
