// Stand-in for an analytics delayed task: it can be cancelled.
package app.tasks;

public class DelayedTask {
    public boolean cancelled;

    public void cancel() {
        this.cancelled = true;
    }
}
