// Stand-in for the analytics measurement worker: tasks run at once on the calling thread.
package app.tasks;

public class Scheduler {
    public void enqueue(Runnable task) {
        task.run();
    }

    public void assertOnWorker() {
    }

    public void checkOnWorkerThread() {
    }

    public void verifyThread() {
    }
}
