package ud;

public final class f_2 extends ad.c_2 {
    public g_2 t;
    public Object u;
    public int w;
    public final g_2 v;

    @Override
    public final Object invokeSuspend(Object o) {
        this.u = o;
        // Sets the same top-bit flag in w as the other frames, then re-enters v.d with this frame.
        this.w |= Integer.MIN_VALUE;
        return v.d(null, this);
    }

    public f_2(g_2 owner, yc.c_2 completion) {
        super(completion);
        this.v = owner;
    }
}
