/*
 * Serves two roles for the splash screen: a acts according to mode, and k handles a finished d6
 * task whose result is d7.a_2 info. In a, mode 0 marks the first run done, and any other mode
 * posts RunnableDispatcher(21, activity) to the main looper one second later. In k, a task for
 * which j is false is passed to g, and then device info is sent. Otherwise, when info.a equals 2,
 * k may start PlayCoreDialogWrapperActivity with info.b as its confirmation intent before sending
 * device info.
 */
package app.splash;

import android.app.PendingIntent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.evroza.app.SplashActivity;

import d6.d_2;
import d6.s_2;

import d7.e_2;
import d7.f_2;

public final class AppUpdateListener implements e.b_2, d_2 {

    public final int mode;

    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override
    public void a(Object data) {
        switch (this.mode) {
            case 0:
                this.activity.markFirstRunDone();
                return;
            default:
                long delayMs = 1000;

                // A Handler on the main looper runs the dispatcher on the UI thread 1000 ms later,
                // whatever thread called a.
                android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

                app.ui.RunnableDispatcher continueStartup = new app.ui.RunnableDispatcher(21, this.activity);
                handler.postDelayed(continueStartup, delayMs);
                return;
        }
    }

    @Override
    public void k(s_2 completedTask) {
        SplashActivity act = this.activity;
        if (!completedTask.j()) {
            completedTask.g();
            this.activity.sendDeviceInfo();
            return;
        }
        d7.a_2 info = (d7.a_2) completedTask.h();
        int available = info.a;
        PendingIntent intentToResolve = info.b;
        // Any other value of info.a goes straight to sendDeviceInfo.
        if (available == 2) {
            f_2 updater = this.activity.updateManager;
            byte flags = (byte) ((byte) 1 | 2);
            if (flags == 3) {
                // info.c is set to true once the dialog has been started for this info object. A
                // later k with the same info therefore takes the -4 branch instead of launching
                // again.
                if (info.c) {
                    r5.a_2.t(new f7.a_2(-4));
                } else {
                    PendingIntent immutableIntent = intentToResolve;
                    if (immutableIntent != null) {
                        // The flag is set before startActivity, so it is already true even if the
                        // launch throws.
                        info.c = true;
                        android.content.Intent intent = new android.content.Intent(act, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", intentToResolve);

                        d6.i completionSource = new d6.i();
                        intent.putExtra("result_receiver",  new e_2(updater.c, completionSource, 0));
                        this.activity.startActivity(intent);
                    } else {
                        r5.a_2.t(new f7.a_2(-6));
                    }
                }
            } else {
                StringBuilder sb = new StringBuilder();
                if ((flags & 1) == 0) {
                    sb.append(" appUpdateType");
                }
                if ((flags & 2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
        }
        // Also reached right after the dialog is started, so device info is sent without waiting
        // for the dialog's result.
        this.activity.sendDeviceInfo();
        return;
    }
}
