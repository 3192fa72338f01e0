// Stand-in for the media player's DRM session manager, renamed c2.g_2 in this code: no DRM scheme is supported, so it opens no session.
package c2;

import android.os.Looper;

import java.util.HashSet;

public final class g_2 {
    /** How many users it has; 0 when unused. */
    public int p;
    public Looper t;
    /** References waiting for a session. */
    public final HashSet n = new HashSet();

    /** A session for the format; null, as no DRM is supported. */
    public Object a(Looper looper, Object eventDispatcher, p1.t_2 format, boolean placeholder) {
        return null;
    }
}
