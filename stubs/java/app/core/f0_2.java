// Stand-in for an event of a media controller, renamed app.core.f0_2 in this code: kind 15 means the available commands changed.
package app.core;

public final class f0_2 implements s1.l_2 {
    public final i1_2 a;
    public final int b;

    public f0_2(i1_2 controller, int kind) {
        this.a = controller;
        this.b = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (this.b == 15 && listener instanceof CommandsListener) {
            ((CommandsListener) listener).onAvailableCommandsChanged(this.a.y);
        }
    }

    /** Hears that a controller's available commands changed. */
    public interface CommandsListener {
        void onAvailableCommandsChanged(p1.u0_2 commands);
    }
}
