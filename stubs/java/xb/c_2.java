// Stand-in for the RxJava SingleSubscribeOn observer, renamed xb.c_2 in this code: subscribes the source when run.
package xb;

import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference implements kb.y_2, mb.b_2, Runnable {
    public final kb.y_2 downstream;
    public final a_2 source;
    // The scheduled subscription, so that dispose also cancels it.
    public final mb.c_2 u = new mb.c_2();

    public c_2(kb.y_2 downstream, a_2 source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        this.source.a(this);
    }

    @Override
    public void onSubscribe(mb.b_2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.u.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
    }
}
