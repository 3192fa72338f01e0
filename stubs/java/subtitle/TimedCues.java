// Stand-in for decoded subtitle cues with their timing, named subtitle.TimedCues in this code: the cues, start, duration and end in us.
package subtitle;

import java.util.List;

public final class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs + durationUs;
    }
}
