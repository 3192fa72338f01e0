// Stand-in for the RxJava DisposableHelper, renamed pb.b_2 in this code: RxJava 2's own does the work.
package pb;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    private b_2() {
    }

    /** Puts next in the slot without disposing what was there (replace). */
    public static boolean c(AtomicReference slot, Disposable next) {
        return DisposableHelper.replace(slot, next);
    }

    /** Puts next in the slot and disposes what was there (set). */
    public static boolean d(AtomicReference slot, Disposable next) {
        return DisposableHelper.set(slot, next);
    }

    /** True when current is still empty and next is given; else next is disposed (validate). */
    public static boolean f(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
