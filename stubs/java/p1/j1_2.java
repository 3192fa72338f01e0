// Stand-in for the media player's track selection override, renamed p1.j1_2 in this code: the chosen tracks of one group.
package p1;

import java.util.List;

public final class j1_2 {
    public final i1_2 a;
    /** Indices of the chosen tracks in the group. */
    public final List b;

    public j1_2(i1_2 group, List trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
