// Stand-in for subtitle cues with their timing, named subtitles.TimedCues in this code: start and duration in us.
package subtitles;

public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(long startTimeUs, long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
