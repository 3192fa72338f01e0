// Stand-in for a media item's local configuration, renamed p1.d0_2 in this code: the URI, mime type and side-loaded subtitles.
package p1;

import android.net.Uri;

import java.util.List;

public final class d0_2 {
    public final Uri a;
    public final String b;
    public final b0_2 c;
    public final List d;
    public final String e;
    public final List f;
    public final long g;

    public d0_2(Uri uri, String mimeType, b0_2 drm, Object adsConfiguration, List streamKeys, String customCacheKey, List subtitles, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drm;
        this.d = streamKeys;
        this.e = customCacheKey;
        this.f = subtitles;
        this.g = imageDurationMs;
    }
}
