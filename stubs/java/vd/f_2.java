// Stand-in for the kotlinx flow SafeCollector, renamed vd.f_2 in this code: passes each value to the wrapped collector.
package vd;

public final class f_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ud.c_2 {
    public final ud.c_2 collector;

    public f_2(ud.c_2 collector, kotlin.coroutines.CoroutineContext context) {
        super(null, context);
        this.collector = collector;
    }

    @Override
    public Object d(Object value, yc.c_2 continuation) {
        return this.collector.d(value, continuation);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }

    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }
}
