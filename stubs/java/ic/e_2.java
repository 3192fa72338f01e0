// Stand-in for the Socket.IO connect-timeout task's state, renamed ic.e_2 in this code: t delay, u subscription, v engine socket, w manager.
package ic;

public final class e_2 {
    public final long t;
    public final io.socket.client.On.Handle u;
    public final kc.l_2 v;
    public final j w;

    public e_2(long delay, io.socket.client.On.Handle subscription, kc.l_2 socket, j manager) {
        this.t = delay;
        this.u = subscription;
        this.v = socket;
        this.w = manager;
    }
}
