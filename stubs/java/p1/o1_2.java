// Stand-in for one group of the media player's current tracks, renamed p1.o1_2 in this code.
package p1;

public final class o1_2 {
    public final int a;
    public final i1_2 b;
    /** Support of each track: 4 means it can be played. */
    public final int[] d;
    /** Whether each track is selected. */
    public final boolean[] e;

    public o1_2(i1_2 group, int[] support, boolean[] selected) {
        this.a = group.a;
        this.b = group;
        this.d = support;
        this.e = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof o1_2)) {
            return false;
        }
        o1_2 other = (o1_2) o;
        return other.b == this.b && java.util.Arrays.equals(other.d, this.d) && java.util.Arrays.equals(other.e, this.e);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.b) * 31 + java.util.Arrays.hashCode(this.e);
    }
}
