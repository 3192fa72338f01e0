// Stand-in for the analytics user-property setter: properties are dropped.
package app.tasks;

public class PropertyRecorder {
    public void setProperty(long timestamp, Object value, String origin, String name) {
    }
}
