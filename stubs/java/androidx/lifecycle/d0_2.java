// Stand-in for AndroidX ProcessLifecycleOwner, renamed androidx.lifecycle.d0_2 in this code: the counters and registry its delayed pause task reads.
package androidx.lifecycle;

public final class d0_2 implements u_2 {
    public int t;
    public int u;
    public boolean v = true;
    public boolean w = true;
    public final w_2 y = new w_2(this);

    @Override
    public w_2 n() {
        return this.y;
    }
}
