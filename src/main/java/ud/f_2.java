package ud;

public final class f_2 extends ad.c_2 {
    public g_2 t;
    public Object u;
    public int w;
    public final g_2 v;

    @Override
    public final Object invokeSuspend(Object o) {
        this.u = o;
        // 0x80000000 equals Integer.MIN_VALUE, the same top-bit flag the other frames set.
        this.w |= 0x80000000;
        return v.d(null, this);
    }

    public f_2(g_2 owner, yc.c_2 completion) {
        super(completion);
        this.v = owner;
    }
}
