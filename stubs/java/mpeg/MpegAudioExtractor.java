// Stand-in for the media player's MP3 extractor, named mpeg.MpegAudioExtractor in this code: it extracts nothing.
package mpeg;

public final class MpegAudioExtractor implements extraction.MediaExtractor {
}
