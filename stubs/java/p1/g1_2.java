// Stand-in for one window of the media player's timeline, renamed p1.g1_2 in this code.
package p1;

public final class g1_2 {
    /** The media item of the window. */
    public i0_2 c;
}
