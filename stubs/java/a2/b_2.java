// Stand-in for the media session's list of connected controllers, renamed a2.b_2 in this code: each controller by the binder it came through.
package a2;

import android.os.IBinder;

import java.util.HashMap;

public final class b_2 {
    private final HashMap<IBinder, app.core.t1_2> controllers = new HashMap<>();

    public synchronized void add(IBinder binder, app.core.t1_2 controller) {
        this.controllers.put(binder, controller);
    }

    /** The controller that came through the binder, or null. */
    public synchronized app.core.t1_2 s(IBinder binder) {
        return this.controllers.get(binder);
    }

    /** Forgets a controller. */
    public synchronized void H(app.core.t1_2 controller) {
        this.controllers.values().remove(controller);
    }

    /** A controller's commands were flushed; nothing is queued here. */
    public void m(app.core.t1_2 controller) {
    }
}
