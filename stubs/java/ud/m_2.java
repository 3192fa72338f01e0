// Stand-in for the kotlinx MutableStateFlow, renamed ud.m_2 in this code: holds one value and hands it to each collector.
package ud;

public final class m_2 implements k_2 {
    public final o_2 state = new o_2();

    public m_2(Object initial) {
        this.state.a.set(initial);
    }

    @Override
    public Object h(c_2 collector, ad.c_2 continuation) {
        return collector.d(this.state.a.get(), continuation);
    }

    @Override
    public Object d(Object value, yc.c_2 continuation) {
        this.state.a.set(value);
        return ud2.Unit.INSTANCE;
    }
}
