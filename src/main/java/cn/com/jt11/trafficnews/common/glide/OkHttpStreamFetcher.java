/*
 * Glide DataFetcher that downloads one GlideUrl with OkHttp and passes the body stream to Glide.
 * loadData builds the request and enqueues it with this object as the OkHttp Callback; onResponse
 * or onFailure then reports to the stored DataCallback. Glide calls cleanup once it has consumed
 * the stream, to close the stream and body, and may call cancel from another thread to stop the
 * call in flight.
 */
package cn.com.jt11.trafficnews.common.glide;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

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
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    private static final String TAG = "OkHttpFetcher";
    private final Call.Factory client;
    private final GlideUrl url;
    /**
     * Set in onResponse and released in cleanup, together with responseBody.
     */
    private InputStream stream;
    private ResponseBody responseBody;
    private DataCallback<? super InputStream> callback;
    /**
     * volatile so cancel() sees the latest call even when it runs on another thread.
     */
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        // Every header attached to the GlideUrl is copied; header() replaces an earlier value of
        // the same name instead of adding a second one.
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            requestBuilder.header(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueue because OkHttp may invoke onResponse or onFailure
        // on its own thread before loadData returns.
        this.callback = callback;
        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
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
        // Dropping the callback lets the fetcher stop holding on to Glide's request after the load
        // is done.
        callback = null;
    }

    @Override
    public void cancel() {
        // Local copy so the null check and the cancel() call use the same value.
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the data came over the network, which it uses when deciding what to
        // write to its disk cache.
        return DataSource.REMOTE;
    }

    // 从okhttp3.Callback
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Stored before the status check so cleanup() also closes the body of an unsuccessful response.
        responseBody = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if a successful response has no body; the body stream is wrapped
            // together with the length the response declares.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-success status, such as 404, reaches Glide as an HttpException carrying the
            // status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
