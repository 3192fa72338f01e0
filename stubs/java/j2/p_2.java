// Stand-in for the media player builder's supplier of one part, renamed j2.p_2 in this code: hands back the part it holds.
package j2;

public final class p_2 {
    /** Which part: 1 load control, 2 bandwidth meter, 3 track selector, 4 renderers factory. */
    public final int a;
    public final Object b;

    public p_2(int kind, Object part) {
        this.a = kind;
        this.b = part;
    }

    public Object get() {
        return this.b;
    }
}
