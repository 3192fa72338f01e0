// Stand-in for the media player's subtitle extractor, named subtitle.SubtitleSampleExtractor in this code: keeps every sample and writes those from the seek time on.
package subtitle;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleSampleExtractor {
    public final List samples = new ArrayList();
    public final List written = new ArrayList();
    /** Where playback seeks to; TIME_UNSET when not seeking. */
    public long seekTimeUs = -9223372036854775807L;

    public void writeSample(SubtitleSample sample) {
        this.written.add(sample);
    }
}
