// Stand-in for the socket client's event thread, named eventloop.EventLoop in this code: the served io.socket EventThread does the work.
package eventloop;

public class EventLoop {
    protected EventLoop() {
    }

    /** Runs the task on the socket client's single event thread (at once if already on it). */
    public static void post(Runnable task) {
        io.socket.thread.EventThread.exec(task);
    }
}
