// Stand-in for the RxJava SingleObserveOn observer, renamed xb.b_2 in this code: hands the outcome on, on the given scheduler.
package xb;

import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores value or error, hands itself to scheduler.c and keeps the result as disposable; run
 * reports a set error, else the value.
 */
public final class b_2 extends AtomicReference implements kb.y_2, mb.b_2, Runnable {
    public final kb.y_2 downstream;
    public final kb.w_2 scheduler;
    public Object value;
    public Throwable error;

    public b_2(kb.y_2 downstream, kb.w_2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(mb.b_2 disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.replace(this, this.scheduler.c(this));
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        DisposableHelper.replace(this, this.scheduler.c(this));
    }

    @Override
    public void run() {
        if (this.error != null) {
            this.downstream.onError(this.error);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
    }
}
