/*
 * Runs on the scheduled executor's thread and only hands the task, wrapped in
 * ExceptionReportingRunnable, to scheduler.executor, so the work itself runs there.
 */
package app.worker;

public final class ExecutorDispatchRunnable implements Runnable {
    public final int type;
    public final DelegatingScheduler scheduler;
    public final Runnable runnable;
    public final f9.c_2 completer;

    public ExecutorDispatchRunnable(DelegatingScheduler scheduler, Runnable runnable, f9.c_2 completer, int type) {
        this.type = type;
        this.scheduler = scheduler;
        this.runnable = runnable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // hands the task to the executor with the matching failure handling
        switch (this.type) {
            case 0:
                // Type 0 comes from fixed-rate scheduling and keeps the rethrowing mode 0.
                this.scheduler.executor.execute(new ExceptionReportingRunnable(this.runnable, this.completer, 0));
                return;
            case 1:
                // The mapping is not one to one: type 1 becomes mode 2, and any other type becomes
                // mode 1.
                this.scheduler.executor.execute(new ExceptionReportingRunnable(this.runnable, this.completer, 2));
                return;
            default:
                this.scheduler.executor.execute(new ExceptionReportingRunnable(this.runnable, this.completer, 1));
                return;
        }
    }
}
