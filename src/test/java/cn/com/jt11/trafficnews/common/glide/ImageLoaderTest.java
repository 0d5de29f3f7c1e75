/*
 * Tests that ImageLoader fetches images over HTTP and delivers them to image views and callbacks.
 * Before each test a loopback HttpServer starts; it serves a 40x30 PNG at /a.png, answers 404 for
 * every other path, and records each request's User-Agent. Loads finish asynchronously, so the
 * tests poll with await, which also idles the Robolectric main looper so that work posted to the
 * main thread gets run. bitmapOf unwraps a crossfading TransitionDrawable before the bitmap size
 * is read.
 */
package cn.com.jt11.trafficnews.common.glide;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.com.jt11.trafficnews.search.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    /**
     * One image view is shared by the tests that wait on it through awaitBitmap.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server handler runs on its own thread and adds to this list while the test thread reads
     * it, so it uses a copy-on-write list.
     */
    private final List<String> agents = new CopyOnWriteArrayList<>();
    private final ImageView view = new ImageView(app);
    private HttpServer server;
    private String png;
    private String missing;

    @Before
    public void serve() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The size of this blank bitmap, 40 wide and 30 high, is what the tests later expect to
        // see in the view.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        final byte[] image = out.toByteArray();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            agents.add(ex.getRequestHeaders().getFirst("User-Agent"));
            boolean found = ex.getRequestURI().getPath().equals("/a.png");
            // A length of -1 tells HttpServer that the 404 reply has no body.
            ex.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            if (found) ex.getResponseBody().write(image);
            ex.close();
        });
        server.start();
        // The real port is known only after binding, so both URLs are built from it here.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        png = base + "/a.png";
        missing = base + "/b.png";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Polls every 20 ms for up to 5 seconds and fails with "timed out" after that. Idling the main
     * looper after each sleep runs callbacks that the loader posted to the main thread, which
     * would otherwise never be delivered.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Bitmap bitmapOf(Drawable d) {
        // For a TransitionDrawable, index 1 is its second layer, which holds the image being faded
        // in. Any drawable that is not a BitmapDrawable gives null, so await keeps waiting.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    private void awaitBitmap(int width, int height) throws Exception {
        // The wait is on the height, and only then is the width asserted. A drawable with a
        // different height keeps the loop polling, while the right height with the wrong width
        // fails at once.
        await(() -> bitmapOf(view.getDrawable()) != null && bitmapOf(view.getDrawable()).getHeight() == height);
        assertEquals(width, bitmapOf(view.getDrawable()).getWidth());
    }

    @Test
    public void loadShowsTheServedImageFetchedByOkHttp() throws Exception {
        ImageLoader.load(png, view);
        awaitBitmap(40, 30);
        // OkHttp sends "okhttp/" plus its version as its default User-Agent, so this prefix shows
        // that the request went through OkHttp.
        assertTrue(agents.get(0).startsWith("okhttp/"));
    }

    @Test
    public void loadWithSizeComesOutThatSize() throws Exception {
        // The bitmap must come out exactly 20x10, not the served 40x30.
        ImageLoader.loadWithSize(png, view, 20, 10);
        awaitBitmap(20, 10);
    }

    @Test
    public void loadBitmapReportsSuccessAndFailure() throws Exception {
        List<Object> results = new CopyOnWriteArrayList<>();
        ImageLoader.BitmapCallback callback = new ImageLoader.BitmapCallback() {
            public void onSuccess(Bitmap resource) { results.add(resource.getWidth()); }
            public void onFailure() { results.add("failed"); }
        };
        ImageLoader.loadBitmap(png, callback);
        // Each load is awaited before the next one starts, so the order of results is fixed: width
        // 40 first, then "failed".
        await(() -> results.size() == 1);
        ImageLoader.loadBitmap(missing, callback);
        await(() -> results.size() == 2);
        assertEquals("[40, failed]", results.toString());
    }

    @Test
    public void loadAndHideHidesOnBothEnds() throws Exception {
        View hide = new View(app);
        // Only the hide view going GONE marks completion; the bitmap width is checked after that.
        ImageLoader.loadAndHide(png, view, hide, R.drawable.user_default_head);
        await(() -> hide.getVisibility() == View.GONE);
        assertEquals(40, bitmapOf(view.getDrawable()).getWidth());

        View hide2 = new View(app);
        ImageView other = new ImageView(app);
        // On the 404 path the hide view must still go GONE.
        ImageLoader.loadAndHide(missing, other, hide2, R.drawable.user_default_head);
        await(() -> hide2.getVisibility() == View.GONE);
        // A height of 40 differs from the served image's 30, so the bitmap shown here did not come
        // from the server.
        assertEquals(40, bitmapOf(other.getDrawable()).getHeight());
    }
}
