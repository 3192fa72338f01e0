// Stand-in for Guava's Iterables, renamed l7.t_2 in this code: only the member the app calls.
package l7;

public final class t_2 {
    private t_2() {
    }

    /** getLast: the last item, or NoSuchElementException when there is none. */
    public static Object l(Iterable items) {
        return com.google.common.collect.Iterables.getLast(items);
    }
}
