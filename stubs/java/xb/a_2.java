// Stand-in for the RxJava SingleFromCallable, renamed xb.a_2 in this code: calls the callable for each subscriber.
package xb;

import io.reactivex.disposables.Disposables;
import java.util.concurrent.Callable;

public final class a_2 {
    public final Callable callable;

    public a_2(Callable callable) {
        this.callable = callable;
    }

    /** Subscribes the observer: it gets the callable's value, or its failure. */
    public void a(kb.y_2 observer) {
        final io.reactivex.disposables.Disposable guard = Disposables.empty();
        observer.onSubscribe(new mb.b_2() {
            @Override
            public void dispose() {
                guard.dispose();
            }

            @Override
            public boolean isDisposed() {
                return guard.isDisposed();
            }
        });
        if (guard.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = qb.g_2.b(this.callable.call(), "The callable returned a null value");
        } catch (Throwable error) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(error);
            if (!guard.isDisposed()) {
                observer.onError(error);
            } else {
                q1.h_2.onError(error);
            }
            return;
        }
        if (!guard.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
