// Stand-in for RxJava 2's BiFunction, renamed ob.c_2 in this code: a plain copy, since extending RxJava's own would bring in
// its non-null annotations, which the app's Kotlin override (nullable values) does not match.
package ob;

public interface c_2 {
    Object apply(Object value, Object item);
}
