// Stand-in for a kotlinx flow collector that passes values on, renamed ud.g_2 in this code.
package ud;

public final class g_2 implements c_2 {
    public final c_2 downstream;

    public g_2(c_2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object d(Object value, yc.c_2 continuation) {
        return this.downstream.d(value, continuation);
    }
}
