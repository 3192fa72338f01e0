/*
 * Joins b_2 and c_2, so one object offers both h and d.
 */
package ud;

public interface k_2 extends b_2, c_2 {
}
