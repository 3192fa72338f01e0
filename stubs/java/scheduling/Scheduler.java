// Stand-in for the executor type that emoji2's metadata holder keeps, renamed scheduling.Scheduler in this code: RunnableDispatcher kind 13 only casts it to execution.TaskExecutor.
package scheduling;

public interface Scheduler {
}
