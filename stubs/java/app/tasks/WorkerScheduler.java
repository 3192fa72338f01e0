// Stand-in for the analytics measurement worker as the trigger receiver sees it.
package app.tasks;

public class WorkerScheduler extends Scheduler {
    public void schedule(Runnable task) {
        enqueue(task);
    }
}
