// Stand-in for the media player's subtitle parser factory (a class the code reaches only through a field): which formats get a parser.
package o3;

public final class ParserFactory {
    /** Whether a parser exists for the format: WebVTT, SubRip and TTML text. */
    public boolean e(p1.t_2 format) {
        String mime = format.o;
        return "text/vtt".equals(mime) || "application/x-subrip".equals(mime) || "application/ttml+xml".equals(mime);
    }

    /** The parser for the format, named by its mime type. */
    public Object o(p1.t_2 format) {
        return format.o;
    }
}
