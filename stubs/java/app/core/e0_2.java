// Stand-in for a merged holder, renamed app.core.e0_2 in this code: kind 27 hears that a config update was applied; the screen reads
// the config when it starts, so there is nothing more to do.
package app.core;

public final class e0_2 implements d6.d_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public e0_2(Object owner, int kind, Object target) {
        this.a = owner;
        this.b = kind;
        this.c = target;
    }

    @Override
    public void k(d6.s_2 task) {
    }
}
