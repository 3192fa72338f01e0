// Stand-in for the media player's video size, renamed p1.t1_2 in this code.
package p1;

public final class t1_2 {
    public static final t1_2 c = new t1_2(0, 0);

    public final int a;
    public final int b;

    public t1_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
