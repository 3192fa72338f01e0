// Stand-in for AndroidX DataStore's implementation, renamed y0.x_2 in this code: keeps the value in memory; updateData applies the transform, the flow (v) hands out the current value.
package y0;

public final class x_2 implements f_2 {
    public volatile Object value;
    public final ud.b_2 v = (collector, continuation) -> collector.d(this.value, continuation);

    public x_2(Object initial) {
        this.value = initial;
    }

    @Override
    public synchronized Object j(hd.p_2 transform, ad.c_2 continuation) {
        Object updated = transform.invoke(this.value, continuation);
        if (updated != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            this.value = updated;
        }
        return updated;
    }

    @Override
    public ud.b_2 s() {
        return this.v;
    }
}
