/*
 * Executor that routes runnables by type. Type 0 enqueues on the target's scheduler, and type 1
 * posts to a main-looper handler, which the no-argument constructor builds. Any other type wraps
 * the runnable in a TaggedRunnable and passes it to the target Executor.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int type;
    public final Object target;

    /**
     * target must match the cast that type selects in execute, or execute throws
     * ClassCastException.
     */
    public TaskExecutor(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public TaskExecutor() {
        this.type = 1;
        com.google.android.gms.internal.measurement.r0_2 handler = new com.google.android.gms.internal.measurement.r0_2(Looper.getMainLooper(), 5, false);
        Looper.getMainLooper();
        this.target = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (type) {
            case 0:
                ((SchedulerProvider) target).scheduler().enqueue(runnable);
                return;
            case 1:
                ((com.google.android.gms.internal.measurement.r0_2) target).post(runnable);
                return;
            default:
                ((Executor) target).execute(new app.worker.TaggedRunnable(2, runnable));
                return;
        }
    }
}
