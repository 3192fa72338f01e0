// Stand-in for a pair of bitmap size limits, renamed p7.a_2 in this code.
package p7;

public final class a_2 {
    public final int[] a;

    public a_2(int[] limits) {
        this.a = limits;
    }
}
