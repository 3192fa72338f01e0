// Stand-in for AndroidX ActivityRecreator's posted tasks, renamed runners.ArgRunnable in this code: 15 records the token being relaunched, 16 unregisters the callbacks.
package runners;

import android.app.Application;

import recreation.LifecycleCallbacks;

public final class ArgRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ArgRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (this.kind == 15) {
            ((LifecycleCallbacks) this.target).token = this.argument;
        } else {
            ((Application) this.target).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.argument);
        }
    }
}
