/*
 * Single shared wrapper around one OkHttpClient for blocking, ranged and queued GET requests and
 * for downloading a file into the cache. The client starts with 30-second connect, read and write
 * timeouts, and each setter rebuilds it from the current one, so earlier settings carry over and
 * only calls made afterwards see the change. downloadFile writes into the file
 * CacheManager.getApkFile returns, so CacheManager needs its context set first, and reports the
 * outcome to the DownloadListener on an OkHttp callback thread.
 */
package cn.com.jt11.trafficnews.common.network;

import android.content.Context;

import cn.com.jt11.trafficnews.common.cache.CacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {

    public static final int STATUS_FAILED = 1;
    public static final int STATUS_RETRY = 2;
    public static final int STATUS_DONE = 3;
    /**
     * 30000 milliseconds is 30 seconds.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * OkHttpClient is immutable, so each setter swaps in a new client built by newBuilder, which
     * keeps the existing connection pool and dispatcher.
     */
    private OkHttpClient client;
    private Context context;

    private static final HttpManager instance = new HttpManager();

    public static HttpManager getInstance() {
        return instance;
    }

    private HttpManager() {
        client = new OkHttpClient();
        setConnectTimeout(TIMEOUT_MILLIS);
        setReadTimeout(TIMEOUT_MILLIS);
        setWriteTimeout(TIMEOUT_MILLIS);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setReadTimeout(int timeout) {
        client = client.newBuilder()
                .readTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }

    public void setWriteTimeout(int timeout) {
        client = client.newBuilder()
                .writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }

    public void setConnectTimeout(int timeout) {
        client = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }

    public Response execute(String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            // Blocks the calling thread until the response headers arrive; an IOException such as
            // a timeout makes the method return null, so callers must check for null and close any
            // response they get.
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Response executeRange(String url, long begin, long end) {
        Request request = new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + begin + "-" + end)
                .build();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void enqueue(String url, Callback call) {
        Request request = new Request.Builder().url(url).build();
        // The callback runs on an OkHttp dispatcher thread, not on the caller's thread.
        client.newCall(request).enqueue(call);
    }

    public void downloadFile(final String url, final String fileName, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200 to 299 is reported as STATUS_FAILED, and the cache file
                // is never touched.
                if (!response.isSuccessful()) {
                    // 失败
                    if (listener != null) {
                        listener.onError(STATUS_FAILED, "请求失败");
                    }
                    return;
                }
                // CacheManager appends ".apk", so fileName "app" becomes app.apk in the cache
                // directory; the url does not affect the name.
                File file = CacheManager.getInstance().getApkFile(url, fileName);
                // Copying uses a 1 MiB buffer (1048576 bytes), writing as many bytes as each read
                // returns.
                byte[] bytes = new byte[1024 * 1024];
                // FileOutputStream truncates, so content from an earlier download is discarded.
                // Both streams are closed however the copy ends, and a failed copy reports
                // STATUS_FAILED.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                     InputStream inputStream = response.body().byteStream()) {
                    int len;
                    while ((len = inputStream.read(bytes, 0, bytes.length)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                        fileOutputStream.flush();
                    }
                } catch (IOException e1) {
                    if (listener != null) {
                        listener.onError(STATUS_FAILED, e1.getMessage());
                    }
                    return;
                }
                if (listener != null) {
                    // onSuccess runs only after try-with-resources has closed both streams, so the
                    // file is complete when the listener sees it.
                    listener.onSuccess(file);
                }
            }

            @Override
            public void onFailure(Call call, IOException e1) {
                if (listener != null) {
                    // This covers connection errors, timeouts and cancellation, all reported as
                    // STATUS_FAILED with the exception's message.
                    listener.onError(STATUS_FAILED, e1.getMessage());
                }
            }
        });
    }

}
