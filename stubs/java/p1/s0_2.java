// Stand-in for the media player's playback parameters, renamed p1.s0_2 in this code: speed and pitch.
package p1;

public final class s0_2 {
    public static final s0_2 d = new s0_2(1.0f, 1.0f);
    /** Bundle keys of the speed and the pitch. */
    public static final String e = "0";
    public static final String f = "1";

    public final float a;
    public final float b;

    public s0_2(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s0_2 && ((s0_2) o).a == this.a && ((s0_2) o).b == this.b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a) * 31 + Float.hashCode(this.b);
    }
}
