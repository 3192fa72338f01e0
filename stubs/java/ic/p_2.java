// Stand-in for the Socket.IO socket's open/close task, renamed ic.p_2 in this code: realtime.ConnectionTask does the work.
package ic;

public final class p_2 extends realtime.ConnectionTask {
    public p_2(r_2 socket, int kind) {
        super(socket, kind);
    }
}
