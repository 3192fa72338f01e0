/*
 * Runs on the scheduled executor's thread and submits the callable to scheduler.executor as
 * DispatchRunnable type 1. That task completes the completer's future with the callable's value or
 * exception, while call() returns the executor's own Future.
 */
package app.worker;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final DelegatingScheduler scheduler;
    public final Callable callable;
    public final f9.c_2 completer;

    public SubmitCallable(DelegatingScheduler scheduler, Callable callable, f9.c_2 completer) {
        this.scheduler = scheduler;
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        return this.scheduler.executor.submit(new DispatchRunnable(this.callable, 1, this.completer));
    }
}
