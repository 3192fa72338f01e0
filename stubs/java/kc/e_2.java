// Stand-in for an Engine.IO transport send task, renamed kc.e_2 in this code.
package kc;

public final class e_2 implements Runnable {
    public final o_2 transport;
    public final int kind;
    public final mc.a_2[] packets;

    public e_2(o_2 transport, int kind, mc.a_2[] packets) {
        this.transport = transport;
        this.kind = kind;
        this.packets = packets;
    }

    @Override
    public void run() {
        this.transport.send(this.packets);
    }
}
