// Stand-in for an analytics upload request task, renamed app.tasks.p3_2 in this code: nothing is uploaded.
package app.tasks;

public class p3_2 implements Runnable {
    public p3_2(l3_2 client, n4_2 app, int kind) {
    }

    @Override
    public void run() {
    }
}
