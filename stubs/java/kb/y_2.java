// Stand-in for the RxJava SingleObserver, renamed kb.y_2 in this code.
package kb;

public interface y_2 {
    void onSubscribe(mb.b_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
