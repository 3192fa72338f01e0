// Stand-in for the HLS playlist tracker's bundle of one playlist, renamed e2.c_2 in this code: the playlist URI and whether it is due for a reload.
package e2;

public final class c_2 {
    public final Object a;
    public boolean reloadDue;

    public c_2(Object uri) {
        this.a = uri;
    }

    /** Marks the bundle's playlist as due for a reload, or not. */
    public static void b(c_2 bundle, Object uri, boolean due) {
        bundle.reloadDue = due;
    }
}
