/*
 * Suspend frame for the static n_2.b. It saves the resumed value in v and sets w's sign bit before
 * calling n_2.b again.
 */
package ud;

import id.p_2;

import l9.u_2;

public final class j extends ad.c_2 {
    public Object v;
    public int w;
    public p_2 t;
    public u_2 u;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.v = obj;
        this.w |= Integer.MIN_VALUE;
        return n_2.b(null, this);
    }

    public j(yc.c_2 completion) {
        super(completion);
    }
}
