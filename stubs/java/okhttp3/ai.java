// Stand-in for ResponseBody under its short name: wraps the served okhttp3.ResponseBody.
package okhttp3;

import java.io.InputStream;

public final class ai {

    private final ResponseBody body;

    ai(ResponseBody body) {
        this.body = body;
    }

    /** contentLength */
    public long b() {
        return body.contentLength();
    }

    /** byteStream */
    public InputStream d() {
        return body.byteStream();
    }

    public void close() {
        body.close();
    }
}
