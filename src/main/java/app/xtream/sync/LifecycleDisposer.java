/*
 * Observer that XtreamRepository.runInBackground registers on a lifecycle owner; when d runs, it
 * takes out and clears v of the mb.a_2 it holds, passes that value to mb.a_2.c, then removes
 * itself from owner.n().
 */
package app.xtream.sync;

import androidx.lifecycle.u_2;

public final class LifecycleDisposer implements androidx.lifecycle.f_2 {
    public final mb.a_2 disposable;

    public LifecycleDisposer(mb.a_2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void d(u_2 owner) {
        mb.a_2 disposable = this.disposable;
        // u is checked once without the lock and again inside it, so two calls cannot both take v;
        // the taken value is passed to mb.a_2.c only after the lock is released.
        if (!disposable.u) {
            androidx.datastore.preferences.protobuf.i current = null;
            boolean disposeCurrent;
            synchronized (disposable) {
                if (!disposable.u) {
                    current = (androidx.datastore.preferences.protobuf.i) disposable.v;
                    disposable.v = null;
                    disposeCurrent = true;
                } else {
                    disposeCurrent = false;
                }
            }
            if (disposeCurrent) {
                mb.a_2.c(current);
            }
        }
        owner.n().f(this);
    }
}
