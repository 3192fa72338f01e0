// Stand-in for the analytics activity-pause task: nothing is recorded.
package app.tasks;

public class PauseRunnable implements Runnable {
    public PauseRunnable(Object receiver, long wallTime, long elapsed) {
    }

    @Override
    public void run() {
    }
}
