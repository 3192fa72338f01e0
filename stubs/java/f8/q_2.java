// Stand-in for Crashlytics' log-write task, renamed f8.q_2 in this code: the message is dropped, nothing is reported.
package f8;

public class q_2 implements Runnable {
    public final long elapsed;
    public final String message;

    public q_2(r_2 controller, long elapsed, String message, int kind) {
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
