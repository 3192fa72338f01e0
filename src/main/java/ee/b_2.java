/*
 * Declares cancel with no arguments and c taking a long.
 */
package ee;

public interface b_2 {
    void cancel();

    void c(long n);
}
