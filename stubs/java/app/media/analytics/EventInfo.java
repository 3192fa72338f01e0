// Stand-in for the time and place of an analytics event, named app.media.analytics.EventInfo in this code.
package app.media.analytics;

public final class EventInfo {
    public final long realtimeMs;
    public final int windowIndex;
    public final long positionMs;

    public EventInfo(long realtimeMs, int windowIndex, long positionMs) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
