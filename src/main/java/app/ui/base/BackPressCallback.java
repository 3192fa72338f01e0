/*
 * Handles a back press for a BaseActivity. Unless the activity's isBackNavigationBlocked() returns
 * true, it clears its own flag a, calls c() on the dispatcher it was built with, then sets a back
 * to true. The field c, when set, is invoked after each change of a.
 */
package app.ui.base;

import android.view.View;

import c.i0_2;
import c.y_2;

import h1.e0_2;
import h1.p_2;

import id.h_2;

public final class BackPressCallback extends y_2 {
    public final BaseActivity host;
    public final i0_2 dispatcher;

    /**
     * super(true) starts the callback with its flag set. The host and dispatcher should be the
     * activity and dispatcher it is added to, as BaseActivity.onCreate does.
     */
    public BackPressCallback(BaseActivity activity, i0_2 onBackPressedDispatcher) {
        super(true);
        this.host = activity;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void a() {
        final BaseActivity baseActivity = host;
        try {
            e0_2 supportFragmentManager = baseActivity.w();
            p_2 fragment = (p_2) supportFragmentManager.c
                    .t().get(0);
            if (fragment instanceof BaseFragment) {
                boolean valid = fragment.s() && !fragment.t();
                if (valid) {
                    View view = fragment.X;
                    if (view != null && view.getWindowToken() != null) {
                        fragment.X.getVisibility();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        BaseActivity activity = host;
        // A blocked activity swallows the press: nothing below runs and the flag a stays true.
        if (activity.isBackNavigationBlocked()) {
            return;
        }
        // The flag is cleared before the dispatcher's c() runs, and is restored only after that
        // call returns.
        a = false;
        h_2 callback = c;
        if (callback != null) {
            ((hd.a_2) callback).invoke();
        }
        dispatcher.c();
        // Enabled again once the press is handled, so a later press is checked too when the
        // activity stays open (a fragment was popped).
        a = true;
        if (callback != null) {
            ((hd.a_2) callback).invoke();
        }
    }
}
