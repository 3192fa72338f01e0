// Stand-in for a merged library class, renamed k5.b_2 in this code: a flow of the one value it holds in v.
package k5;

public class b_2 implements ud.b_2 {
    public Object v;

    public b_2(Object v) {
        this.v = v;
    }

    @Override
    public Object h(ud.c_2 collector, ad.c_2 continuation) {
        return collector.d(this.v, continuation);
    }
}
