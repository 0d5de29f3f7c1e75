package cn.com.jt11.trafficnews.common.download;

import com.sun.net.httpserver.HttpServer;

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

    private final List<String> events = new ArrayList<>();
    private final DownloadListener listener = new DownloadListener() {
        public void onError(int status, String msg) { events.add("error " + status); }
        public void onSuccess(File file) { events.add("ok " + file.getName()); }
        public void onStatusChanged(int status) { }
    };

    @Test
    public void downloadsRangeIntoCacheFileAndSavesProgress() throws Exception {
        final byte[] data = "0123456789abcdefghij".getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/f", ex -> {
            String[] r = ex.getRequestHeaders().getFirst("Range").substring(6).split("-");
            int from = Integer.parseInt(r[0]), len = Integer.parseInt(r[1]) - from + 1;
            ex.sendResponseHeaders(206, len);
            ex.getResponseBody().write(data, from, len);
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/f";
        try {
            // 3 bytes were stored by an earlier run; this run fetches bytes 5..9
            new DownloadTask(5, 9, url, listener, new DownloadEntity(null, url, 3L)).run();
        } finally {
            server.stop(0);
        }
        File file = CacheManager.getInstance().getCacheFile(url);
        assertEquals("[ok " + file.getName() + "]", events.toString());
        byte[] got = new byte[5];
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            f.seek(5);
            f.readFully(got);
        }
        assertArrayEquals("56789".getBytes(), got);

        DownloadDbManager db = DownloadDbManager.getInstance();
        List<DownloadEntity> saved = db.queryByUrl(url);
        assertEquals(1, saved.size());
        assertEquals(8L, (long) saved.get(0).getCompletedSize());
        db.deleteByUrl(url);
        assertTrue(db.queryByUrl(url).isEmpty());
    }

    @Test
    public void unreachableServerReportsError() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        new DownloadTask(0, 9, "http://127.0.0.1:" + port + "/f", listener, new DownloadEntity()).run();
        assertEquals("[error 1]", events.toString());
    }
}
