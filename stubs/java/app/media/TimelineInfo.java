// Stand-in for the timeline an analytics event reports, named app.media.TimelineInfo in this code: count is the change reason.
package app.media;

public final class TimelineInfo {
    public final p1.h1_2 timeline;
    public final int count;

    public TimelineInfo(p1.h1_2 timeline, int reason) {
        this.timeline = timeline;
        this.count = reason;
    }
}
