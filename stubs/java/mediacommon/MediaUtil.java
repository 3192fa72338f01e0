// Stand-in for the media player's utilities, named mediacommon.MediaUtil in this code.
package mediacommon;

public final class MediaUtil {
    /** The value kept within min and max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
