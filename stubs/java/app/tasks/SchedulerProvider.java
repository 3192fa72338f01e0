// Stand-in for the analytics component that owns the worker.
package app.tasks;

public class SchedulerProvider {
    public final Scheduler scheduler = new Scheduler();

    public Scheduler scheduler() {
        return this.scheduler;
    }
}
