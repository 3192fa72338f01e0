// Stand-in for a merged holder, renamed app.core.d0_2 in this code: the time of the next event upload for a transport context.
package app.core;

public final class d0_2 {
    public final long a;
    public final Object b;

    public d0_2(long nextCallTimeMs, Object transportContext) {
        this.a = nextCallTimeMs;
        this.b = transportContext;
    }
}
