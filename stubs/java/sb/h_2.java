// Stand-in for the RxJava DeferredScalarDisposable, renamed sb.h_2 in this code: hands one value to the observer t.
package sb;

import java.util.concurrent.atomic.AtomicInteger;

public class h_2 extends AtomicInteger implements mb.b_2 {
    // State bits as the subclasses read them: 2 terminated, 4 disposed.
    static final int TERMINATED = 2;
    static final int DISPOSED = 4;

    public final kb.r_2 t;

    public h_2(kb.r_2 downstream) {
        this.t = downstream;
    }

    /** Emits the value and completes, unless already terminated or disposed. */
    public void onSuccess(Object value) {
        if ((get() & 54) != 0) {
            return;
        }
        lazySet(TERMINATED);
        this.t.onNext(value);
        if (get() != DISPOSED) {
            this.t.onComplete();
        }
    }

    @Override
    public void dispose() {
        set(DISPOSED);
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }
}
