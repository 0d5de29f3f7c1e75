// Stands in for the search API server: HTTPS on 127.0.0.1:443 for both API host names, images over HTTP on port 80.
package searchapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SearchApiServer implements HttpHandler {

    // Robolectric may load this class once per sandbox, so the state the running server reads is kept in
    // JDK objects under system properties that every copy shares.
    private static final String FOLLOWS = "searchapi.follows";
    private static final String FAIL = "searchapi.failNext";
    private static final Pattern IMG = Pattern.compile("/img/(\\d{1,4})x(\\d{1,4})/([0-9a-fA-F]{6})\\.png");
    private static JsonObject data;

    private SearchApiServer() {
    }

    /** Starts both listeners once per JVM; later calls do nothing. Files are read under -Dsearchapi.dir (default "."). */
    public static synchronized void start() throws Exception {
        if (data != null) {
            return;
        }
        File dir = new File(System.getProperty("searchapi.dir", "."));
        try (Reader in = new InputStreamReader(new FileInputStream(new File(dir, "stubs/searchapi-data.json")),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        Properties props = System.getProperties();
        synchronized (props) {
            if (props.get(FOLLOWS) != null) {
                return;
            }
            props.put(FOLLOWS, Collections.synchronizedSet(new HashSet<String>()));
            props.put(FAIL, new AtomicBoolean());
        }
        reset();
        System.setProperty("java.awt.headless", "true");
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "stubs/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : new HttpServer[] {HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), secure}) {
            s.createContext("/", new SearchApiServer());
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "searchapi");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    /** Puts the follow state back to the data file's and clears failNext. Call after start(). */
    public static void reset() {
        Set<String> follows = follows();
        follows.clear();
        for (JsonElement pair : data.getAsJsonArray("follows")) {
            follows.add(pair.getAsJsonArray().get(0).getAsString() + ">" + pair.getAsJsonArray().get(1).getAsString());
        }
        fail().set(false);
    }

    /** The next searchList is answered with resultCode "9999" (once). */
    public static void failNext() {
        fail().set(true);
    }

    // "a>b" means user a follows user b
    @SuppressWarnings("unchecked")
    private static Set<String> follows() {
        return (Set<String>) System.getProperties().get(FOLLOWS);
    }

    private static AtomicBoolean fail() {
        return (AtomicBoolean) System.getProperties().get(FAIL);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher img = IMG.matcher(path);
            if (img.matches()) {
                send(ex, 200, "image/png", png(Integer.parseInt(img.group(1)), Integer.parseInt(img.group(2)),
                        Integer.parseInt(img.group(3), 16)));
                return;
            }
            JsonObject reply;
            if ("/api/v1/cms/hotSearch/list".equals(path)) {
                JsonArray list = new JsonArray();
                for (JsonElement k : data.getAsJsonArray("hot")) {
                    JsonObject o = new JsonObject();
                    o.add("keyword", k);
                    list.add(o);
                }
                reply = ok(list);
            } else if ("/api/v1/cms/news/searchList".equals(path)) {
                reply = searchList(body(ex));
            } else if ("/api/v1/cms/attentionInfo/updateFollow".equals(path)) {
                JsonObject b = body(ex);
                String pair = str(b, "clientId") + ">" + str(b, "befocusId");
                if ("1".equals(str(b, "followEvent"))) {
                    follows().add(pair);
                } else if ("0".equals(str(b, "followEvent"))) {
                    follows().remove(pair);
                }
                reply = ok(null);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json;charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject searchList(JsonObject b) {
        if (fail().getAndSet(false)) {
            JsonObject fail = new JsonObject();
            fail.addProperty("resultCode", "9999");
            fail.addProperty("resultDesc", "服务异常");
            return fail;
        }
        String category = str(b, "category");
        String keyWord = str(b, "keyWord");
        String asker = str(b, "userId");
        String kind = "0".equals(category) ? "users" : "4".equals(category) ? "videos" : "1".equals(category) ? "news" : null;
        JsonArray matches = new JsonArray();
        if (kind != null) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String text = str(item, "users".equals(kind) ? "nickName" : "title");
                if (keyWord == null || text == null || !text.contains(keyWord)) {
                    continue;
                }
                if ("users".equals(kind)) {
                    String id = str(item, "userId");
                    boolean mine = follows().contains(asker + ">" + id);
                    boolean theirs = follows().contains(id + ">" + asker);
                    item.addProperty("focusTypeView", mine && theirs ? "3" : mine ? "1" : theirs ? "2" : "0");
                }
                matches.add(item);
            }
        }
        int size = Math.max(1, num(b, "pageSize", 15));
        int from = (Math.max(1, num(b, "currentPage", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < matches.size() && i < from + size; i++) {
            page.add(matches.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("totalCount", matches.size());
        d.add("pageList", page);
        return ok(d);
    }

    private static JsonObject ok(JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", "1000");
        o.addProperty("resultDesc", "成功");
        if (d != null) {
            o.add("data", d);
        }
        return o;
    }

    /** The request's "body" object: the POST body is the URL-encoded JSON {"sign", "oauth", "body"}. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        String raw = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonElement body = JsonParser.parseString(URLDecoder.decode(raw, "UTF-8")).getAsJsonObject().get("body");
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int dflt) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? dflt : Integer.parseInt(s);
    }

    private static byte[] png(int w, int h, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
