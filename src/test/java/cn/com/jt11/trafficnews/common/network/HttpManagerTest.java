/*
 * Tests HttpManager's synchronous execute and its downloadFile against a loopback server. /f
 * serves 20 bytes, and /cut announces 20 but sends only 5; /missing matches no context, so
 * HttpServer answers it with 404. Download outcomes reach the listener without any looper being
 * idled, so they go into a blocking queue that the test polls with a 5-second timeout.
 */
package cn.com.jt11.trafficnews.common.network;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import cn.com.jt11.trafficnews.common.cache.CacheManager;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * The body is 20 bytes long, so /cut's 5 bytes are clearly short of the length it announces.
     */
    private static final byte[] DATA = "0123456789abcdefghij".getBytes();
    private final HttpManager http = HttpManager.getInstance();
    /**
     * The capacity is 4; add throws if the queue is ever full.
     */
    private final BlockingQueue<String> events = new ArrayBlockingQueue<>(4);
    private final DownloadListener listener = new DownloadListener() {
        public void onError(int status, String msg) { events.add("error " + status + " " + msg); }
        public void onSuccess(File file) { events.add("ok " + file.getPath()); }
        // Status changes are ignored; only the final success or error is recorded.
        public void onStatusChanged(int status) { }
    };
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/f", ex -> {
            ex.sendResponseHeaders(200, DATA.length);
            ex.getResponseBody().write(DATA);
            ex.close();
        });
        // announces the whole body, but the connection drops after 5 bytes
        server.createContext("/cut", ex -> {
            ex.sendResponseHeaders(200, DATA.length);
            ex.getResponseBody().write(DATA, 0, 5);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static byte[] body(Response response) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the body stream, which releases the connection.
        try (InputStream in = response.body().byteStream()) {
            // Reads one byte at a time until read returns -1 at the end of the stream.
            int b;
            while ((b = in.read()) != -1) out.write(b);
        }
        return out.toByteArray();
    }

    @Test
    public void executeGetsTheBody() throws Exception {
        Response response = http.execute(base + "/f");
        assertTrue(response.isSuccessful());
        assertArrayEquals(DATA, body(response));
    }

    @Test
    public void downloadFileWritesCacheManagersFile() throws Exception {
        http.downloadFile(base + "/f", "update", listener);
        // The expected file comes from CacheManager with the same URL and name "update" that the
        // download used, so the paths have to agree.
        File file = CacheManager.getInstance().getApkFile(base + "/f", "update");
        // poll returns null on timeout, which fails the assertion instead of hanging the test.
        assertEquals("ok " + file.getPath(), events.poll(5, TimeUnit.SECONDS));
        assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void downloadFileReportsAnUnsuccessfulReply() throws Exception {
        http.downloadFile(base + "/missing", "update", listener);
        // A 404 gives STATUS_FAILED with the message "请求失败".
        assertEquals("error " + HttpManager.STATUS_FAILED + " 请求失败", events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void downloadFileReportsADroppedConnection() throws Exception {
        http.downloadFile(base + "/cut", "update", listener);
        // Only the status part of the message is checked; a timeout here returns null and makes
        // startsWith throw.
        assertTrue(events.poll(5, TimeUnit.SECONDS).startsWith("error " + HttpManager.STATUS_FAILED));
    }
}
