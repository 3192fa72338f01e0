// Stand-in for the library's argument and state checks, renamed r4.a_2 in this code: Guava's Preconditions do the work.
package r4;

import com.google.common.base.Preconditions;

public final class a_2 {
    private a_2() {
    }

    public static void j(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static Object p(Object reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void v(boolean expression) {
        Preconditions.checkState(expression);
    }
}
