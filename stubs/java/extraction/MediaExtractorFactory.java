// Stand-in for the media player's extractors factory, named extraction.MediaExtractorFactory in this code.
package extraction;

public interface MediaExtractorFactory {
    MediaExtractor[] createExtractors();
}
