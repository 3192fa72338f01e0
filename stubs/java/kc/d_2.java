// Stand-in for an Engine.IO socket task, renamed kc.d_2 in this code: kind 2 pings, kind 5 closes, others flush.
package kc;

public final class d_2 implements Runnable {
    public final l_2 u;
    public final int kind;

    public d_2(l_2 socket, int kind) {
        this.u = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                this.u.writeBuffer.add(new mc.a_2(null, io.socket.engineio.parser.Packet.PING));
                this.u.m1();
                this.u.V0("ping");
                return;
            case 5:
                this.u.n1("forced close", null);
                return;
            default:
                this.u.m1();
        }
    }
}
