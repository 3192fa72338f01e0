// Stand-in for the analytics session timeout task: nothing to time out here.
package app.tasks;

public class TimeoutTask extends DelayedTask implements Runnable {
    public TimeoutTask(SessionTracker timer, ServiceContext context, int kind) {
    }

    @Override
    public void run() {
    }
}
