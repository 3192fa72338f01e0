// Stand-in for an Engine.IO polling callback holder, renamed lc.g_2 in this code: a is the transport.
package lc;

public final class g_2 {
    public final i a;

    public g_2(i transport) {
        this.a = transport;
    }
}
