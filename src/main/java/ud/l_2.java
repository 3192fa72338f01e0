/*
 * Suspend frame for m_2.h. Unlike the other frames, it discards whatever z.h returns and always
 * reports zc.a_2.COROUTINE_SUSPENDED to its caller. Before that call, it stores the resumed value
 * in y and sets A's sign bit.
 */
package ud;

import rd.p0_2;

public final class l_2 extends ad.c_2 {
    public int A;
    public m_2 t;
    public c_2 u;
    public o_2 v;
    public p0_2 w;
    public Object x;
    public Object y;
    public final m_2 z;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.y = obj;
        this.A |= Integer.MIN_VALUE;
        z.h(null, this);
        return zc.a_2.COROUTINE_SUSPENDED;
    }

    public l_2(m_2 owner, ad.c_2 completion) {
        super(completion);
        this.z = owner;
    }
}
