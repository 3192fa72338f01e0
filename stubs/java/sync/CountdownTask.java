// Stand-in for the Play services tasks' count-down listener behind "when all", renamed sync.CountdownTask in this code: RunnableDispatcher kind 17 counts arrivals under lock and calls finish at zero.
package sync;

public abstract class CountdownTask {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public Exception failure;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    /** Runs once, when the last arrival is counted. */
    public abstract void finish();
}
