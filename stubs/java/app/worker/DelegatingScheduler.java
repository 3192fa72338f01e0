// Stand-in for Firebase's delegating scheduled executor: the executor that runs tasks and the one that times them.
package app.worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class DelegatingScheduler {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingScheduler(ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    public DelegatingScheduler() {
        this(Executors.newCachedThreadPool(), Executors.newSingleThreadScheduledExecutor());
    }
}
