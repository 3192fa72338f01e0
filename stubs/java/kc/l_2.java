// Stand-in for the Engine.IO socket's state, renamed kc.l_2 in this code (the app's sockets use the served io.socket client).
package kc;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class l_2 extends io.socket.emitter.Emitter {
    public static final Logger S = Logger.getLogger(l_2.class.getName());

    // Ready state: 1 opening, 2 open, 3 closing, 4 closed.
    public int R = 1;
    // Ping interval in ms.
    public long B;
    // True while a transport upgrade is under way.
    public boolean w;
    public o_2 transport;
    public long pingDeadline;
    public final List writeBuffer = new ArrayList();

    public l_2 V0(String event, Object... args) {
        emit(event, args);
        return this;
    }

    /** Closes once, telling listeners why. */
    public void n1(String reason, Exception error) {
        if (this.R != 4) {
            this.R = 4;
            V0("close", reason, error);
        }
    }

    /** Hands the buffered packets to the transport when it can write. */
    public void m1() {
        if (this.R != 4 && this.transport != null && this.transport.u_3 && !this.w && !this.writeBuffer.isEmpty()) {
            mc.a_2[] packets = (mc.a_2[]) this.writeBuffer.toArray(new mc.a_2[0]);
            this.writeBuffer.clear();
            this.transport.send(packets);
            V0("flush");
        }
    }

    /** Notes when a pong must have arrived by. */
    public static void j1(l_2 socket, long timeout) {
        socket.pingDeadline = System.currentTimeMillis() + timeout;
    }

    public static void k1(l_2 socket, o_2 transport) {
        socket.transport = transport;
    }
}
