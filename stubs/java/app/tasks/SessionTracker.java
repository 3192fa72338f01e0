// Stand-in for the analytics session timer as the activity tasks see it.
package app.tasks;

public class SessionTracker {
    public Object helper;
    public Object idleTask = new DelayedTask();
    public long startTime;
    public long lastTime;
}
