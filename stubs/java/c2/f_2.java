// Stand-in for a reference to a DRM session, renamed c2.f_2 in this code: its manager, event dispatcher and session.
package c2;

public final class f_2 {
    public final g_2 w;
    public final Object t;
    public Object u;
    /** Set once released. */
    public boolean v;

    public f_2(g_2 manager, Object eventDispatcher) {
        this.w = manager;
        this.t = eventDispatcher;
    }
}
