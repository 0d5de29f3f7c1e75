package cn.com.jt11.trafficnews.common.network;

import android.content.Context;

import cn.com.jt11.trafficnews.common.cache.CacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.ab;
import okhttp3.af;
import okhttp3.ah;
import okhttp3.e;
import okhttp3.f;

public class HttpManager {

    public static final int STATUS_FAILED = 1;
    public static final int STATUS_RETRY = 2;
    public static final int STATUS_DONE = 3;
    private static final int TIMEOUT_MILLIS = 30000;

    private ab client;
    private Context context;

    private static final HttpManager instance = new HttpManager();

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * All three timeouts start at 30000 ms, that is 30 seconds.
     */
    private HttpManager() {
        client = new ab();
        setConnectTimeout(TIMEOUT_MILLIS);
        setReadTimeout(TIMEOUT_MILLIS);
        setWriteTimeout(TIMEOUT_MILLIS);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Each setter replaces client. Requests created earlier keep the old instance, so set timeouts
     * before making requests.
     */
    public void setReadTimeout(int timeout) {
        client = client.A()
                .b(timeout, TimeUnit.MILLISECONDS).c();
    }

    public void setWriteTimeout(int timeout) {
        client = client.A()
                .c(timeout, TimeUnit.MILLISECONDS).c();
    }

    public void setConnectTimeout(int timeout) {
        client = client.A()
                .a(timeout, TimeUnit.MILLISECONDS).c();
    }

    /**
     * Returns null when the request throws IOException, so callers must check for null.
     */
    public ah execute(String url) {
        af request = new af.a_2().a(url).d();
        try {
            return client.a(request).b();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * HTTP ranges include both ends: begin 0 and end 1023 ask for 1024 bytes. Returns null on
     * IOException, like execute.
     */
    public ah executeRange(String url, long begin, long end) {
        af request = new af.a_2()
                .a(url)
                .b("Range", "bytes=" + begin + "-" + end)
                .d();
        try {
            return client.a(request).b();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void enqueue(String url, f call) {
        af request = new af.a_2().a(url).d();
        client.a(request).a(call);
    }

    /**
     * Writes the body to CacheManager's "<fileName>.apk" and then hands that file to listener.
     */
    public void downloadFile(final String url, final String fileName, final DownloadListener listener) {
        af request = new af.a_2().a(url).d();
        client.a(request).a(new f() {
            @Override
            public void a(e e, ah response) throws IOException {
                // An unsuccessful response reports STATUS_FAILED and writes nothing.
                if (!response.d()) {
                    // 失败
                    if (listener != null) {
                        listener.onError(STATUS_FAILED, "请求失败");
                    }
                    return;
                }
                File file = CacheManager.getInstance().getApkFile(url, fileName);
                // 1024 * 1024 = 1,048,576-byte buffer. Each chunk is flushed as it is written.
                byte[] bytes = new byte[1024 * 1024];
                // FileOutputStream truncates, so content from an earlier download is discarded.
                // Both streams are closed however the copy ends, and a failed copy reports
                // STATUS_FAILED.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                     InputStream inputStream = response.h().d()) {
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
                    listener.onSuccess(file);
                }
            }

            @Override
            public void a(e e, IOException e1) {
                if (listener != null) {
                    listener.onError(STATUS_FAILED, e1.getMessage());
                }
            }
        });
    }

}
