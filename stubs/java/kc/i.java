// Stand-in for the Engine.IO transport-upgrade probe's state, renamed kc.i in this code.
package kc;

public final class i {
    // a[0] failed, c[0] the probed transport, d the socket, e[0] the clean-up to run first.
    public final boolean[] a;
    public final o_2[] c;
    public final l_2 d;
    public final Runnable[] e;

    public i(boolean[] failed, o_2[] transport, l_2 socket, Runnable[] cleanup) {
        this.a = failed;
        this.c = transport;
        this.d = socket;
        this.e = cleanup;
    }
}
