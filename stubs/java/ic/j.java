// Stand-in for the Socket.IO connection manager's state, renamed ic.j in this code (the app's sockets use the served io.socket Manager).
package ic;

import java.util.logging.Logger;

public class j extends io.socket.emitter.Emitter {
    public static final Logger M = Logger.getLogger(j.class.getName());

    /** Reconnect attempts so far, read as z.d. */
    public static final class Backoff {
        public int d;
    }

    // True once the manager was closed on purpose: no reconnect follows.
    public boolean v;
    public final Backoff z = new Backoff();

    /** Emits the event to this manager's listeners. */
    public void k1(String event, Object... args) {
        emit(event, args);
    }
}
