// Stand-in for a merged holder, renamed app.core.g3_2 in this code: a transform of a session command's result (the result as it is),
// and a task listener with nothing left to do when a flow completes.
package app.core;

public final class g3_2 implements s3_2, d6.d_2 {
    public final int a;

    public g3_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(g2_2 session, t1_2 controller, Object result) {
        return result;
    }

    @Override
    public void k(d6.s_2 task) {
    }
}
