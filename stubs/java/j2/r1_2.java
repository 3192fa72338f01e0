// Stand-in for an array of track groups, renamed j2.r1_2 in this code.
package j2;

public final class r1_2 {
    public final int a;
    private final p1.i1_2[] groups;

    public r1_2(p1.i1_2... groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public p1.i1_2 a(int index) {
        return this.groups[index];
    }
}
