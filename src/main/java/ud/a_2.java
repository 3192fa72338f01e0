/*
 * Suspend frame for j0_2.h. It stores the resumed value in u, sets the sign bit of w and calls v.h
 * again with itself.
 */
package ud;

import app.media.audio.j0_2;

public final class a_2 extends ad.c_2 {
    public vd.f_2 t;
    public Object u;
    public int w;
    public final j0_2 v;

    @Override
    public final Object invokeSuspend(Object o) {
        this.u = o;
        this.w |= Integer.MIN_VALUE;
        return v.h(null, this);
    }

    public a_2(j0_2 owner, ad.c_2 completion) {
        super(completion);
        this.v = owner;
    }
}
