// Stand-in for an audio event task, renamed b4.s0_2 in this code: kind 6 is a new audio session id. No audio listener is registered, so no one is told.
package b4;

public final class s0_2 implements Runnable {
    public final l3.f_2 a;
    public final int b;
    public final int c;

    public s0_2(l3.f_2 dispatcher, int value, int kind) {
        this.a = dispatcher;
        this.b = value;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
