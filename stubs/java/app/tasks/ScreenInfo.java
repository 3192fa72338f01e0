// Stand-in for an analytics screen record: time, name and class.
package app.tasks;

public class ScreenInfo {
    public final long timestamp;
    public final String name;
    public final String screenClass;

    public ScreenInfo(long timestamp, String name, String screenClass) {
        this.timestamp = timestamp;
        this.name = name;
        this.screenClass = screenClass;
    }
}
