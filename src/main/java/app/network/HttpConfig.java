/*
 * Supplies TLS pieces for an HTTP client. One is an SSL socket factory whose trust manager passes
 * server chains to the platform's default X509TrustManager. The other is a host name verifier that
 * defers to HttpsURLConnection's default one.
 */
package app.network;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp的TLS配置: 校验证书与主机名
 */
public class HttpConfig {

    /**
     * SSLContext built on HttpConfigVerifier, so server certificates are checked against the system trust store.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // null key managers mean no client certificate is offered; any setup failure is
            // rethrown unchecked as IllegalStateException.
            sslContext.init(null, new TrustManager[]{new HttpConfigVerifier()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class HttpConfigVerifier implements X509TrustManager {
        /**
         * Looked up when each verifier is created, so a missing default manager makes construction
         * fail.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default set of trusted CAs.
                tmf.init((KeyStore) null);
                // The first X509TrustManager found is used; if none is listed, the method throws
                // after the loop.
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A chain the default manager rejects throws CertificateException, which fails the
            // handshake.
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Host name check handed to OkHttpClient.Builder.hostnameVerifier.
     */
    public static class HttpConfigInterceptor implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returns the default verifier's answer for this host and session unchanged.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
