// Stand-in for the media session's side that controllers call, renamed app.core.v3_2 in this code: the session, its connected controllers and the surface given.
package app.core;

import java.lang.ref.WeakReference;

public final class v3_2 {
    public final WeakReference d;
    public final g2_2 g;
    public final a2.b_2 e = new a2.b_2();
    public u3_2 j;

    public v3_2(g2_2 session) {
        this.d = new WeakReference(session);
        this.g = session;
    }
}
