// Stand-in for the media player's mime type helpers, renamed p1.o0_2 in this code.
package p1;

import java.util.Locale;

public final class o0_2 {
    /** The mime type in lower case and trimmed; null stays null. */
    public static String n(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
