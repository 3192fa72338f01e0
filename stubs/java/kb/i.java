// Stand-in for the RxJava MaybeObserver, renamed kb.i in this code.
package kb;

public interface i {
    void onSubscribe(mb.b_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
