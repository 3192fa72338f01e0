// Stand-in for the Engine.IO transport's state, renamed kc.o_2 in this code: u_3 writable, B ready state (2 open), the packets it sent.
package kc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class o_2 extends io.socket.emitter.Emitter {
    public boolean u_3;
    public int B;
    public final List sent = new ArrayList();

    public o_2 V0(String event, Object... args) {
        emit(event, args);
        return this;
    }

    public void send(mc.a_2[] packets) {
        if (this.B != 2) {
            throw new IllegalStateException("Transport not open");
        }
        this.sent.addAll(Arrays.asList(packets));
    }
}
