// Stand-in for the RxJava ObjectHelper, renamed qb.g_2 in this code: only the member the app calls.
package qb;

public final class g_2 {
    private g_2() {
    }

    public static Object b(Object value, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, message);
    }
}
