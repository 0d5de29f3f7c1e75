/*
 * Runs DownloadTask synchronously against a local HTTP server that answers Range requests from a
 * 20-byte body. Each test then checks the listener events, the bytes written to the URL's cache
 * file and the completed size stored in DownloadDbManager. The cases cover resuming with stored
 * progress, starting fresh, a reply cut short and a refused connection.
 */
package cn.com.jt11.trafficnews.common.download;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import cn.com.jt11.trafficnews.common.cache.CacheManager;
import cn.com.jt11.trafficnews.common.download.database.DownloadDbManager;
import cn.com.jt11.trafficnews.common.entity.DownloadEntity;
import cn.com.jt11.trafficnews.common.network.DownloadListener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * JUnit builds a fresh instance per test, so this list starts empty in each.
     */
    private final List<String> events = new ArrayList<>();
    private final DownloadListener listener = new DownloadListener() {
        public void onError(int status, String msg) { events.add("error " + status); }
        public void onSuccess(File file) { events.add("ok " + file.getName()); }
        public void onStatusChanged(int status) { }
    };

    private HttpServer server;
    private String base;

    // /f serves the asked range; /cut announces the range but the connection drops after 2 bytes
    @Before
    public void serve() throws Exception {
        final byte[] data = "0123456789abcdefghij".getBytes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // substring(6) drops the bytes= prefix, so bytes=5-9 gives from 5 and len 9-5+1=5.
            String[] r = ex.getRequestHeaders().getFirst("Range").substring(6).split("-");
            int from = Integer.parseInt(r[0]), len = Integer.parseInt(r[1]) - from + 1;
            ex.sendResponseHeaders(206, len);
            boolean cut = ex.getRequestURI().getPath().equals("/cut");
            // On /cut the 206 header promises len bytes but only 2 are written before close, so
            // the client hits end of stream early.
            ex.getResponseBody().write(data, from, cut ? 2 : len);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Returns the stored completed size for url, failing unless exactly one row exists.
     */
    private long saved(String url) {
        List<DownloadEntity> saved = DownloadDbManager.getInstance().queryByUrl(url);
        assertEquals(1, saved.size());
        return saved.get(0).getCompletedSize();
    }

    @Test
    public void downloadsRangeIntoCacheFileAndSavesProgress() throws Exception {
        String url = base + "/f";
        // 3 bytes were stored by an earlier run; this run fetches bytes 5..9
        new DownloadTask(5, 9, url, listener, new DownloadEntity(null, url, 3L)).run();
        File file = CacheManager.getInstance().getCacheFile(url);
        assertEquals("[ok " + file.getName() + "]", events.toString());
        byte[] got = new byte[5];
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            // The task writes at its start offset, so bytes 5..9 of the file must hold 56789.
            f.seek(5);
            f.readFully(got);
        }
        assertArrayEquals("56789".getBytes(), got);

        // The saved size adds this run's 5 bytes to the 3 already stored: 3+5=8.
        assertEquals(8L, saved(url));
        DownloadDbManager db = DownloadDbManager.getInstance();
        db.deleteByUrl(url);
        assertTrue(db.queryByUrl(url).isEmpty());
    }

    @Test
    public void taskWithoutStoredProgressSavesThisRunsBytes() {
        String url = base + "/f";
        new DownloadTask(0, 4, url, listener).run();
        assertEquals("[ok " + CacheManager.getInstance().getCacheFile(url).getName() + "]", events.toString());
        // With no stored entry the count starts at 0, so bytes 0..4 save 5.
        assertEquals(5L, saved(url));
    }

    @Test
    public void droppedConnectionReportsErrorAndKeepsEarlierProgress() {
        String url = base + "/cut";
        new DownloadTask(5, 9, url, listener, new DownloadEntity(null, url, 3L)).run();
        // The cut reply yields error status 1, yet the 2 bytes that arrived are still added:
        // 3+2=5.
        assertEquals("[error 1]", events.toString());
        assertEquals(5L, saved(url));
    }

    @Test
    public void unreachableServerReportsError() throws Exception {
        // Binding and then closing a socket leaves a port with nothing listening, so the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        new DownloadTask(0, 9, "http://127.0.0.1:" + port + "/f", listener, new DownloadEntity()).run();
        assertEquals("[error 1]", events.toString());
    }
}
