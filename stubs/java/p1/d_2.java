// Stand-in for the media player's audio attributes, renamed p1.d_2 in this code: kept as given.
package p1;

public final class d_2 {
    /** The attributes a player starts with. */
    public static final d_2 i = new d_2(0, 0, 1, 1, 0, false, false);

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final boolean f;
    public final boolean g;

    public d_2(int contentType, int flags, int usage, int capturePolicy, int spatialization, boolean f, boolean g) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = capturePolicy;
        this.e = spatialization;
        this.f = f;
        this.g = g;
    }
}
