/*
 * Builds a TLS SSLContext whose only trusted certificate is one X.509 file read from the app's
 * assets. createSslContext parses the certificate, puts it into an empty key store, derives trust
 * managers from that store and initialises a TLS context with them; each call builds a new
 * context. Any exception is printed and the static sslContext field is returned instead.
 */
package cn.com.jt11.trafficnews.common.http;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SslContextManager {

    //default cert file name
    private static final String CERT_FILE = "load-der.crt";
    private Context context;
    public static SslContextManager instance;
    public static SSLContext sslContext;

    private SslContextManager() {

    }

    public static SslContextManager getInstance(){
        if (sslContext == null){
            synchronized (SslContextManager.class){
                if (instance == null){
                    instance = new SslContextManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    //load cert file from assets init ssl context
    public SSLContext createSslContext(Context context){
        InputStream certificate = null;

        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            // Opening the asset throws IOException if the file is absent, which lands in the catch
            // below.
            certificate = new BufferedInputStream(context.getAssets().open(CERT_FILE));


            // 获取证书
            Certificate cert = certFactory.generateCertificate(certificate);


            // 构造 keystore
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password creates an empty store; entries cannot be
            // set on a store that was never loaded.
            keyStore.load(null, null);
            // The alias ca names the single trusted entry, so server chains must lead to this
            // certificate.
            keyStore.setCertificateEntry("ca", cert);

            // 创建TrustManager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // 创建SSLContext
            SSLContext mContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered; a null random source uses
            // the platform default.
            mContext.init(null, trustManagerFactory.getTrustManagers(),
                    null);

            return mContext;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream stays null if opening failed, so close only when it exists; this runs
                // on both the success and failure paths.
                if (certificate !=null){
                    certificate.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // on failure fall back to the shared context
        return sslContext;

    }

}
