// Stand-in for a merged Play services runnable wrapper: runs the task it wraps.
package app.worker;

public class TaggedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public TaggedRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
