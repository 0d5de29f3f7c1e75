/*
 * Tests SslContextManager.createSslContext. The first test starts an HTTPS server whose key comes
 * from stubs/server.p12 and checks that a connection using the returned context completes the TLS
 * handshake and gets a 204. The second test passes a context with an empty AssetManager and checks
 * that the method then returns the static sslContext field as it stands, whether null or a set
 * context.
 */
package cn.com.jt11.trafficnews.common.http;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class SslContextManagerTest {

    @Test
    public void bundledCertificateIsTrusted() throws Exception {
        // The same password unlocks the PKCS12 store and the key inside it, so it is passed to
        // both load and init.
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream("stubs/server.p12"), password);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        // With null trust managers and random source the defaults are used; the server only
        // presents its own key.
        serverContext.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        server.start();
        try {
            SSLContext context = SslContextManager.getInstance().createSslContext(RuntimeEnvironment.getApplication());
            HttpsURLConnection conn = (HttpsURLConnection)
                    new URL("https://localhost:" + server.getAddress().getPort() + "/").openConnection();
            conn.setSSLSocketFactory(context.getSocketFactory());
            // getResponseCode performs the handshake, so a server certificate that the context
            // does not trust would throw here instead of returning 204.
            assertEquals(204, conn.getResponseCode());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void missingAssetFallsBackToSharedContext() throws Exception {
        Context noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                // A fresh AssetManager holds none of the app's files, so the certificate lookup
                // finds nothing.
                return new AssetManager();
            }
        };
        // sslContext is a static field shared by every caller, so it is saved and then restored in
        // finally to keep the other tests unaffected.
        SSLContext saved = SslContextManager.sslContext;
        SSLContext shared = SSLContext.getInstance("TLS");
        try {
            // With no assets and no shared context, null is expected.
            SslContextManager.sslContext = null;
            assertNull(SslContextManager.getInstance().createSslContext(noAssets));
            SslContextManager.sslContext = shared;
            // assertSame checks that the shared instance itself is returned, not a copy.
            assertSame(shared, SslContextManager.getInstance().createSslContext(noAssets));
        } finally {
            SslContextManager.sslContext = saved;
        }
    }
}
