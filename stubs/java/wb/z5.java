// Stand-in for an RxJava 2 internal observer, renamed wb.z5 in this code: it keeps its upstream Disposable in itself, where
// the app's Disposable consumer sets it (RxJava 2's DisposableHelper does the work).
package wb;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class z5 extends AtomicReference<Disposable> {
}
