// Stand-in for the RxJavaPlugins error hook, renamed q1.h_2 in this code: RxJava 2's own does the work.
package q1;

public final class h_2 {
    private h_2() {
    }

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
