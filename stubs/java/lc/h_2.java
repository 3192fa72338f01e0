// Stand-in for a merged callback holder, renamed lc.h_2 in this code: a kind and the object u it was made for.
package lc;

public final class h_2 {
    public final int kind;
    public final Object u;

    public h_2(int kind, Object u) {
        this.kind = kind;
        this.u = u;
    }
}
