// Stand-in for the RxJava Disposable, renamed mb.b_2 in this code: it is RxJava 2's own interface.
package mb;

public interface b_2 extends io.reactivex.disposables.Disposable {
}
