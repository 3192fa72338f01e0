// Stand-in for a merged holder, renamed b4.e0_2 in this code: kind 22 hears that a realtime config connection attempt finished; the stand-in client never opens one.
package b4;

public final class e0_2 implements d6.d_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public e0_2(Object client, int kind, Object task) {
        this.a = client;
        this.b = kind;
        this.c = task;
    }

    @Override
    public void k(d6.s_2 task) {
    }
}
