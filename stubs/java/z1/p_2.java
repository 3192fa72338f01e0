// Stand-in for an audio event task, renamed z1.p_2 in this code: the position started advancing. No audio listener is registered, so no one is told.
package z1;

public final class p_2 implements Runnable {
    public final l3.f_2 a;
    public final long b;

    public p_2(l3.f_2 dispatcher, long playoutStartSystemTimeMs) {
        this.a = dispatcher;
        this.b = playoutStartSystemTimeMs;
    }

    @Override
    public void run() {
    }
}
