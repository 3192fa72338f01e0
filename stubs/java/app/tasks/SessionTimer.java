// Stand-in for the analytics session timer: its timeout task and elapsed-time marks.
package app.tasks;

public class SessionTimer extends SessionTracker {
    public Object timeoutTask;
    public long startRealtime;
    public long lastRealtime;
}
