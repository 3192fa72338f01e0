// Stand-in for the RxJava ConsumerSingleObserver, renamed sb.g_2 in this code: hands the outcome to one of two consumers.
package sb;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class g_2 extends AtomicReference implements kb.y_2, mb.b_2 {
    public final Consumer onSuccess;
    public final Consumer onError;

    public g_2(Consumer onSuccess, Consumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(mb.b_2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccess.accept(value);
        } catch (Throwable error) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(error);
            q1.h_2.onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onError.accept(error);
        } catch (Throwable inner) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(inner);
            q1.h_2.onError(new io.reactivex.exceptions.CompositeException(error, inner));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
