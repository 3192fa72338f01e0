/*
 * Checks a TLS peer's hostname by handing it to the platform's default HostnameVerifier, so a name
 * is accepted only when that verifier accepts the session's certificate for it.
 */
package app.core2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public PlatformHostnameVerifier(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        // Mode 0 and every other mode return the same default verifier's answer.
        switch (this.mode) {
            case 0: {
                final BaseApp app = BaseApp.instance;
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
