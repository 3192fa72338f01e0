/*
 * Checks certificate chains by passing every client and server check to the platform's default
 * trust manager, which is built lazily and shared by all instances. The mode field only picks a
 * branch in getAcceptedIssuers.
 */
package app.core2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    public final int mode;

    public TrustAllManager(final int mode) {
        this.mode = mode;
    }

    private final void check0(final X509Certificate[] chain, final String authType) {
    }

    private final void check1(final X509Certificate[] chain, final String authType) {
    }

    private final void check2(final X509Certificate[] chain, final String authType) {
    }

    private final void check3(final X509Certificate[] chain, final String authType) {
    }

    // The platform's default trust manager, which checks the chain against the system's CAs. It is
    // built on the first check and kept, so later handshakes don't load the system's CAs again.
    private static X509TrustManager platform;

    private static X509TrustManager platformManager() throws CertificateException {
        if (platform == null) {
            try {
                final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default CA store.
                factory.init((KeyStore) null);
                // The first manager the factory returns is taken and cast to X509TrustManager.
                platform = (X509TrustManager) factory.getTrustManagers()[0];
            } catch (GeneralSecurityException e) {
                // Setup errors are wrapped because the interface's check methods may only throw
                // CertificateException.
                throw new CertificateException(e);
            }
        }
        return platform;
    }

    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // A chain that fails validation throws CertificateException from the platform manager, and
        // that rejects the handshake.
        platformManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        platformManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Both branches return an empty array, so mode 0 and any other mode behave the same.
        switch (this.mode) {
            default: {
                return new X509Certificate[0];
            }
            case 0: {
                return new X509Certificate[0];
            }
        }
    }
}
