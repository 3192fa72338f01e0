// Stand-in for the RxJava SequentialDisposable, renamed mb.c_2 in this code: holds the current task, disposed with it.
package mb;

import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference implements b_2 {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
    }
}
