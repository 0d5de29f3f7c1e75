package cn.com.jt11.trafficnews.common.glide;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.d.c.g;
import com.bumptech.glide.j;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 通过 OkHttp 获取图片数据流
 */
public class OkHttpStreamFetcher implements com.bumptech.glide.d.a.d_2<InputStream>, Callback {

    private static final String TAG = "OkHttpFetcher";
    private final Call.Factory client;
    private final g url;
    private InputStream stream;
    private ResponseBody responseBody;
    private com.bumptech.glide.d.a.d_2.a_2<? super InputStream> callback;
    /**
     * volatile so b() sees the latest call even when it runs on another thread.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, g url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void a(@NonNull j priority, @NonNull com.bumptech.glide.d.a.d_2.a_2<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(url.b());
        // Every header carried by url is copied onto the request.
        for (Map.Entry<String, String> headerEntry : url.c().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.header(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // callback is stored before the call is started so the response handlers find it set.
        this.callback = callback;
        call = client.newCall(request);
        call.enqueue(this);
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
        // Local copy so the null check and the cancel() call use the same value.
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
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
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e);
        }
        callback.a(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Stored before the status check so a() also closes the body of an unsuccessful response.
        responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = com.bumptech.glide.i.j.a(responseBody).contentLength();
            stream = com.bumptech.glide.i.c_2.a(responseBody.byteStream(), contentLength);
            callback.a(stream);
        } else {
            callback.a(new com.bumptech.glide.d.e(response.message(), response.code()));
        }
    }
}
