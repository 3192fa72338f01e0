// Stand-in for Crashlytics' workers, renamed g8.c_2 in this code: common and disk-write workers that run tasks at once.
package g8;

public class c_2 {
    public static class Worker {
        public void a(Runnable task) {
            task.run();
        }
    }

    public final Worker a = new Worker();
    public final Worker b = new Worker();
}
