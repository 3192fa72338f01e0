// Stand-in for the socket client's event thread, renamed rc.a_2 in this code: the served io.socket EventThread does the work.
package rc;

public final class a_2 {
    private a_2() {
    }

    /** Runs the task on the socket client's single event thread (at once if already on it). */
    public static void a(Runnable task) {
        io.socket.thread.EventThread.exec(task);
    }
}
