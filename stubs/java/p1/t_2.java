// Stand-in for the media player's track format, renamed p1.t_2 in this code: what the app reads of a track.
package p1;

public final class t_2 {
    /** Id, label and language of the track. */
    public String a;
    public String b;
    public String d;
    /** Selection flags: 1 marks a default track. */
    public int e;
    /** Sample mime type, such as text/vtt. */
    public String o;
    /** Name of a video track, such as its resolution. */
    public String w;
    /** Video width and height in pixels, or -1. */
    public int width = -1;
    public int height = -1;
    /** Pixel aspect ratio. */
    public float z = 1.0f;
}
