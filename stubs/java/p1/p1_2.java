// Stand-in for the media player's current tracks, renamed p1.p1_2 in this code: a list of track groups.
package p1;

import java.util.Arrays;

import l7.n0_2;

public final class p1_2 {
    public static final p1_2 b = new p1_2(new o1_2[0]);

    public final n0_2 a;
    private final o1_2[] groups;

    public p1_2(o1_2[] groups) {
        this.groups = groups.clone();
        this.a = n0_2.t(groups);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p1_2 && Arrays.equals(((p1_2) o).groups, this.groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.groups);
    }
}
