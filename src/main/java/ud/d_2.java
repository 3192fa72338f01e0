/*
 * Suspend frame for k5.b_2.h. It keeps the resumed value in t and ORs Integer.MIN_VALUE into u
 * before calling v.h again.
 */
package ud;

public final class d_2 extends ad.c_2 {
    public Object t;
    public int u;
    public k5.b_2 w;
    public c_2 x;
    public final k5.b_2 v;

    @Override
    public final Object invokeSuspend(Object o) {
        this.t = o;
        this.u |= Integer.MIN_VALUE;
        return v.h(null, this);
    }

    public d_2(k5.b_2 owner, ad.c_2 completion) {
        super(completion);
        this.v = owner;
    }
}
