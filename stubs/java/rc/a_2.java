// Stand-in for the socket client's event thread, renamed rc.a_2 in this code: the same as eventloop.EventLoop.
package rc;

public final class a_2 extends eventloop.EventLoop {
    private a_2() {
    }

    public static void a(Runnable task) {
        post(task);
    }
}
