/*
 * Suspend frame for the static n_2.a. Each resume stores the value in u, marks v's sign bit and
 * calls n_2.a again.
 */
package ud;

import id.p_2;

public final class e_2 extends ad.c_2 {
    public Object u;
    public int v;
    public p_2 t;

    public e_2(yc.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.u = obj;
        this.v |= Integer.MIN_VALUE;
        return n_2.a(null, null, this);
    }
}
