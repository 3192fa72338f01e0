// Stand-in for a library task that RunnableDispatcher kind 5 ends, renamed work.WorkTask in this code: only finish is called.
package work;

public interface WorkTask {
    void finish();
}
