// Stand-in for a library unit of work that RunnableDispatcher kind 4 completes, renamed work.WorkUnit in this code: only complete is called.
package work;

public interface WorkUnit {
    void complete();
}
