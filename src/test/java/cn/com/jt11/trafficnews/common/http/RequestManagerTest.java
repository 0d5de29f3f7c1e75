/*
 * Tests how RequestManager sends requests and calls a listener back, using a loopback HTTP server.
 * For each request the server records the raw query and the body joined by "|", then replies with
 * "回复" plus the path. It answers 404 for /missing and holds /slow until the latch is released. run
 * submits a request with what-code 3, then sleeps and idles the main looper until "finish 3" is
 * recorded or 5 seconds pass. recorder prefixes any callback that is not on the main thread with
 * "off main:", so the expected event lists also prove that delivery happens on the main thread.
 */
package cn.com.jt11.trafficnews.common.http;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpListener;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpResponse;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.UrlRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private final List<String> seen = new CopyOnWriteArrayList<>(); // "query|body" of each request
    /**
     * Blocks the /slow handler until it is counted down. tearDown counts it down too, so a handler
     * that is still held lets go before the server stops.
     */
    private final CountDownLatch slow = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The delimiter \A makes the whole body a single token; an empty body has no token and
            // is recorded as "".
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            // getRawQuery returns null when the URL has no query, which gives the "null|..."
            // strings expected below.
            seen.add(ex.getRequestURI().getRawQuery() + "|" + (body.hasNext() ? body.next() : ""));
            if (path.equals("/slow")) {
                try {
                    slow.await();
                } catch (InterruptedException ignored) {
                }
            }
            // The length is taken in UTF-8 bytes, not in characters, because the reply contains
            // Chinese text.
            byte[] reply = ("回复" + path).getBytes("UTF-8");
            ex.sendResponseHeaders(path.equals("/missing") ? 404 : 200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        slow.countDown();
        server.stop(0);
    }

    @Test
    public void tokenOnlyWithExecuteWithTokenAndCallbacksInOrderOnMainThread() throws Exception {
        // commit writes synchronously, so the token is stored before the request reads it.
        prefs().putString("userToken", "tok 1").commit();
        UrlRequest request = new UrlRequest(base + "/a", HttpMethod.POST);
        request.setBody("%7B%22a%22%3A1%7D");
        List<String> events = run(request, true);
        // No entry carries the "off main:" prefix, so all three callbacks ran on the main thread,
        // in this order.
        assertEquals(Arrays.asList("start 3", "succeed 3 回复/a", "finish 3"), events);
        // The token is added as a URL query with the space encoded as "+", while the body arrives
        // unchanged.
        assertEquals("token=tok+1|%7B%22a%22%3A1%7D", seen.get(0));

        request = new UrlRequest(base + "/b", HttpMethod.POST);
        request.setBody("x=1");
        // Plain execute adds no query at all, so the raw query is recorded as "null".
        run(request, false);
        assertEquals("null|x=1", seen.get(1));
    }

    @Test
    public void builderSendsDeviceFieldsAsFormBody() throws Exception {
        prefs().putString("userToken", "t2").commit();
        // The token appears even through plain execute, so the builder itself puts it into the
        // form body.
        run(new RequestBuilder(base + "/c", HttpMethod.POST).buildRequest(), false);
        String sent = seen.get(0);
        assertTrue(sent, sent.startsWith("null|macNo="));
        // The fields are checked in order, with the model and OS version URL-encoded as UTF-8.
        assertTrue(sent, sent.contains("&interfaceVersion=1&requestSource=1&mobileModel="
                + URLEncoder.encode(Build.MODEL, "UTF-8") + "&mobileOsVersion="
                + URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8") + "&appVersion=107&deviceId="));
        // The token is the last form field.
        assertTrue(sent, sent.endsWith("&token=t2"));
    }

    @Test
    public void errorStatusOrUnreachableServerFails() throws Exception {
        // A 404 and an unreachable server give the same sequence: the start and finish callbacks
        // still come, around a failure whose response value is null.
        List<String> failed = Arrays.asList("start 3", "failed 3 null", "finish 3");
        assertEquals(failed, run(new UrlRequest(base + "/missing", HttpMethod.GET), false));
        // Once the server is stopped, the second connection cannot be made.
        server.stop(0);
        assertEquals(failed, run(new UrlRequest(base + "/a", HttpMethod.POST), false));
    }

    @Test
    public void cancelAllSilencesRunningRequest() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        RequestManager.getInstance().execute(3, new UrlRequest(base + "/slow", HttpMethod.POST), recorder(events));
        // Waits until the server has recorded the request, which means its handler is blocked on
        // the latch and the request is mid-flight when it is cancelled.
        for (long end = System.currentTimeMillis() + 5000; seen.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // The main looper has not been idled yet, so even a start callback that is still queued is
        // expected to be suppressed.
        RequestManager.getInstance().cancelAll();
        slow.countDown();
        // Gives the released handler time to reply before the main looper is idled and the events
        // are checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), events);
    }

    private List<String> run(HttpRequest<String> request, boolean withToken) throws InterruptedException {
        List<String> events = new CopyOnWriteArrayList<>();
        if (withToken) {
            RequestManager.getInstance().executeWithToken(3, request, recorder(events));
        } else {
            RequestManager.getInstance().execute(3, request, recorder(events));
        }
        // If the timeout is reached first, the partial list is returned, so the failing assertion
        // shows how far the request got.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && !events.contains("finish 3"); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }

    /**
     * Records each callback as "<event> <what>", adding the response value for succeed and failed.
     */
    private static HttpListener<String> recorder(final List<String> events) {
        return new HttpListener<String>() {
            private void add(String event) {
                events.add(Looper.myLooper() == Looper.getMainLooper() ? event : "off main: " + event);
            }

            @Override
            public void onStart(int what) {
                add("start " + what);
            }

            @Override
            public void onSucceed(int what, HttpResponse<String> response) {
                add("succeed " + what + " " + response.get());
            }

            @Override
            public void onFailed(int what, HttpResponse<String> response) {
                add("failed " + what + " " + response.get());
            }

            @Override
            public void onFinish(int what) {
                add("finish " + what);
            }
        };
    }

    /**
     * Uses the private "trafficnews" preferences, the same ones where the token put by these tests
     * shows up in the sent request.
     */
    private static android.content.SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("trafficnews", Context.MODE_PRIVATE).edit();
    }
}
