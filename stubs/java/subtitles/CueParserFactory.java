// Stand-in for the media player's subtitle parser factory, named subtitles.CueParserFactory in this code: UNSUPPORTED parses no format.
package subtitles;

public final class CueParserFactory {
    public static final CueParserFactory UNSUPPORTED = new CueParserFactory();

    /** Whether a parser exists for the mime type: none for UNSUPPORTED. */
    public boolean supports(String mimeType) {
        return false;
    }
}
