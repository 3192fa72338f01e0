// Stand-in for the executor that RunnableDispatcher kind 13 hands a task to, renamed execution.TaskExecutor in this code: only submit is called.
package execution;

import scheduling.Scheduler;

public interface TaskExecutor extends Scheduler {
    void submit(Runnable task);
}
