// Stand-in for the RxJava Observer, renamed kb.r_2 in this code.
package kb;

public interface r_2 {
    void onSubscribe(mb.b_2 disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
