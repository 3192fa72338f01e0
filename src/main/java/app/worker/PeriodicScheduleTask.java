/*
 * Starts a repeating schedule for DelegatingScheduler and returns its ScheduledFuture. Each tick
 * only dispatches the runnable to scheduler.executor through ExecutorDispatchRunnable. Fixed-rate
 * runs use mode 0, which reports an exception to the completer's future and rethrows it, while
 * fixed-delay runs use mode 2, which only reports it. Neither mode completes the future on
 * success.
 */
package app.worker;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduleTask implements FutureScheduler {
    // 0 runs at a fixed rate, other values with a fixed delay
    public final int type;
    public final DelegatingScheduler scheduler;
    public final Runnable runnable;
    /**
     * initialDelay and period are both measured in unit.
     */
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicScheduleTask(DelegatingScheduler scheduler, Runnable runnable, long initialDelay, long period, TimeUnit unit, int type) {
        this.type = type;
        this.scheduler = scheduler;
        this.runnable = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(f9.c_2 completer) {
        switch (this.type) {
            case 0:
                DelegatingScheduler scheduler = this.scheduler;
                return scheduler.scheduledExecutor.scheduleAtFixedRate(new ExecutorDispatchRunnable(scheduler, this.runnable, completer, 0), this.initialDelay, this.period, this.unit);
            default:
                DelegatingScheduler scheduler2 = this.scheduler;
                return scheduler2.scheduledExecutor.scheduleWithFixedDelay(new ExecutorDispatchRunnable(scheduler2, this.runnable, completer, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
