// Stand-in for the media player's extractor type, named extraction.MediaExtractor in this code.
package extraction;

public interface MediaExtractor {
}
