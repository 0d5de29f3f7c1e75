/*
 * Sends one HTTP request over HttpURLConnection and turns the reply bytes into a T through the
 * subclass's parse. RequestQueue calls perform on a worker thread and may call cancel from
 * another, so the two share the canceled flag and the open connection. perform encodes the added
 * parameters and sends them either in the URL or as the POST form body. It also applies the shared
 * SSL context and ten-second timeouts, and reads the whole reply into memory before parsing.
 */
package cn.com.jt11.trafficnews.common.http.nohttp.rest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import cn.com.jt11.trafficnews.common.http.SslContextManager;
import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;

public abstract class HttpRequest<T> {

    private final String url;
    private final HttpMethod method;
    /**
     * Insertion order is kept, so parameters appear in the query or form body in the order they
     * were added.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String body;
    private volatile boolean canceled;
    /**
     * Both fields are volatile because cancel runs on a different thread than perform and must see
     * the connection perform opened.
     */
    private volatile HttpURLConnection connection;

    public HttpRequest(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    /**
     * A second add of the same key replaces the first value.
     */
    public void add(String key, String value) {
        params.put(key, value);
    }

    /**
     * With a body set, the added parameters go in the query string.
     */
    public void setBody(String body) {
        this.body = body;
    }

    protected abstract T parse(byte[] data);

    /**
     * The flag is raised before disconnecting, so RequestQueue drops the callbacks even when the
     * interrupted perform then throws.
     */
    void cancel() {
        canceled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    boolean isCanceled() {
        return canceled;
    }

    /**
     * Sends the request and parses a 2xx reply; no reply or another status throws.
     */
    T perform() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty one, e.g. key=.
            String value = e.getValue() == null ? "" : e.getValue();
            query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        boolean inQuery = body != null || method != HttpMethod.POST;
        String target = url;
        if (inQuery && query.length() > 0) {
            target += (url.indexOf('?') < 0 ? "?" : "&") + query;
        }
        String payload = inQuery ? body : query.toString();

        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        connection = conn;
        try {
            if (conn instanceof HttpsURLConnection && SslContextManager.sslContext != null) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(SslContextManager.sslContext.getSocketFactory());
            }
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(method.name());
            // GET never writes the payload, even when a body was set.
            if (method == HttpMethod.POST && payload != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write(payload.getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            // Integer division keeps only the hundreds digit: 204 passes, 304 and 404 throw.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                data.write(buffer, 0, n);
            }
            in.close();
            return parse(data.toByteArray());
        } finally {
            conn.disconnect();
        }
    }
}
