// Stand-in for a task of the media session, renamed b4.t_2 in this code: kind 0 completes a controller future with its controller once connected.
package b4;

public final class t_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public t_2(Object future, Object value, int kind) {
        this.a = future;
        this.b = value;
        this.c = kind;
    }

    @Override
    public void run() {
        if (this.c == 0) {
            app.core.u_2 controller = (app.core.u_2) this.b;
            controller.connect();
            ((app.core.w_2) this.a).set(controller);
        }
    }
}
