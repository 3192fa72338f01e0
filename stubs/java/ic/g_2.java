// Stand-in for the Socket.IO reconnect task's state, renamed ic.g_2 in this code: t is the manager.
package ic;

public final class g_2 {
    public final j t;

    public g_2(j manager) {
        this.t = manager;
    }
}
