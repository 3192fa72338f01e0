// Stand-in for the media player's caption helpers, named extractor.CaptionUtil in this code: a stand-in decodes no captions, so the data is passed over.
package extractor;

import mediacommon.ParsableBytes;

public final class CaptionUtil {
    /** Passes over the SEI messages; no caption track gets samples. */
    public static void readSeiMessages(long timeUs, ParsableBytes data, Object[] outputs) {
        data.position = data.limit;
    }

    /** Passes over the caption data; no caption track gets samples. */
    public static void readCcData(long timeUs, ParsableBytes data, Object[] outputs) {
        data.position = data.limit;
    }
}
