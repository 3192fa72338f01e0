// Stand-in for an analytics background task, renamed app.tasks.t1_2 in this code: nothing to run.
package app.tasks;

public class t1_2 implements Runnable {
    public final int kind;
    public Object u;

    public t1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
