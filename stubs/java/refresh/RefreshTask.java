// Stand-in for a library task that RunnableDispatcher kind 16 starts, renamed refresh.RefreshTask in this code: only start is called.
package refresh;

public interface RefreshTask {
    void start();
}
