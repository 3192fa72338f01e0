// Stand-in for a library state holder that RunnableDispatcher kind 20 refreshes, renamed state.StateHolder in this code: only update is called.
package state;

public interface StateHolder {
    void update();
}
