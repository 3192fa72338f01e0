// Stand-in for an audio event task, renamed z1.q_2 in this code: an audio track was set up (kind 1) or released (kind 0). No audio listener is registered, so no one is told.
package z1;

public final class q_2 implements Runnable {
    public final l3.f_2 a;
    public final s_2 b;
    public final int c;

    public q_2(l3.f_2 dispatcher, s_2 config, int kind) {
        this.a = dispatcher;
        this.b = config;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
