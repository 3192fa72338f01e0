package app.core2;

import java.security.cert.X509Certificate;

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

    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType) {
        final int mode = this.mode;
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType) {
        final int mode = this.mode;
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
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
