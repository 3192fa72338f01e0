/*
 * Runs as an event callback that moves work onto the host activity's UI thread. The kind decides
 * which activity type the host is cast to and which runnable is posted.
 */
package app.subscription.ui;

import android.app.Activity;

import app.emitter.EventCallback;
import app.ui.RunnableDispatcher;
import app.ui2.AccountBaseActivity;
import app.worker.DispatchRunnable;

import com.evroza.app.activity.subscription.LoginActivity;

public final class ActivityTask implements EventCallback {
    public final int kind;
    public final AccountBaseActivity host;

    public ActivityTask(AccountBaseActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void execute(Object[] args) {
        // SocketActivity registers kind 0 for its payment event. Any other kind requires the host
        // to be a LoginActivity, or the cast throws ClassCastException.
        int i = this.kind;
        AccountBaseActivity baseActivity = this.host;
        Activity activity;
        switch (i) {
            case 0:
                activity = (SocketActivity) baseActivity;
                activity.runOnUiThread(new RunnableDispatcher(29, activity));
                return;
            default:
                activity = (LoginActivity) baseActivity;
                // Only this branch forwards the event's args array to the posted runnable; kind 0
                // drops it.
                activity.runOnUiThread(new DispatchRunnable(activity, 27, args));
                return;
        }
    }
}
