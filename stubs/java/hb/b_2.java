// Stand-in for an audio event task, renamed hb.b_2 in this code: kind 1 is silence skipping switched on or off. No audio listener is registered, so no one is told.
package hb;

public final class b_2 implements Runnable {
    public final int a;
    public final l3.f_2 b;
    public final boolean c;

    public b_2(int kind, l3.f_2 dispatcher, boolean enabled) {
        this.a = kind;
        this.b = dispatcher;
        this.c = enabled;
    }

    @Override
    public void run() {
    }
}
