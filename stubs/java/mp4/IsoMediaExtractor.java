// Stand-in for the media player's MP4 extractor, named mp4.IsoMediaExtractor in this code: it extracts nothing; it keeps how it was made.
package mp4;

public final class IsoMediaExtractor implements extraction.MediaExtractor {
    public final subtitles.CueParserFactory parserFactory;
    public final int flags;

    public IsoMediaExtractor(subtitles.CueParserFactory parserFactory, int flags) {
        this.parserFactory = parserFactory;
        this.flags = flags;
    }
}
