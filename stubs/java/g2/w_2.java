// Stand-in for the media player's codec utilities, renamed g2.w_2 in this code: the other mime type a codec for a format may have.
package g2;

public final class w_2 {
    /** The alternative mime type for the format: the stand-in knows none. */
    public static String c(p1.t_2 format) {
        return null;
    }
}
