/*
 * Suspend frame for i.d. The resumed value goes to v and the sign bit is set in x before w.d runs
 * again with this frame.
 */
package ud;

public final class h_2 extends ad.c_2 {
    public i t;
    public Object u;
    public Object v;
    public int x;
    public final i w;

    public h_2(i owner, yc.c_2 completion) {
        super(completion);
        this.w = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.v = o;
        this.x |= Integer.MIN_VALUE;
        return w.d(null, this);
    }
}
