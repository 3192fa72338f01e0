// Stand-in for the RxJava Schedulers, renamed fc.f_2 in this code: b is the I/O scheduler.
package fc;

public final class f_2 {
    public static final kb.w_2 b = new kb.w_2(io.reactivex.schedulers.Schedulers.io());

    private f_2() {
    }
}
