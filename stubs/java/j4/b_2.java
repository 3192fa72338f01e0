// Stand-in for AndroidX DefaultItemAnimator's batch runner, renamed j4.b_2 in this code: kind 0 moves, 1 changes, 2 additions; it ends a batch by dropping it from the animator's lists.
package j4;

import java.util.ArrayList;

public final class b_2 implements Runnable {
    public final h_2 animator;
    public final ArrayList batch;
    public final int kind;

    public b_2(h_2 animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList batches = this.kind == 0 ? this.animator.m : this.kind == 1 ? this.animator.n : this.animator.l;
        batches.remove(this.batch);
        this.batch.clear();
    }
}
