// Stand-in for the media player's track group, renamed p1.i1_2 in this code: tracks of one type.
package p1;

public final class i1_2 {
    /** Number of tracks. */
    public final int a;
    /** Group id. */
    public final String b;
    /** Track type: 1 audio, 2 video, 3 text. */
    public final int c;
    public final t_2[] d;

    public i1_2(String id, int type, t_2... formats) {
        this.a = formats.length;
        this.b = id;
        this.c = type;
        this.d = formats;
    }
}
