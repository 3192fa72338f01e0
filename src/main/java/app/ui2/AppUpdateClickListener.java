package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.worker.DispatchRunnable;
import com.evroza.app.activity.AppUpdateActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Kind 0 starts the update on a background thread. Any other kind closes the screen.
 */
public final class AppUpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final AppUpdateActivity activity;

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int i) {
        this.kind = i;
        this.activity = appUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUpdateActivity appUpdateActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Hides the buttons (GONE) and shows the update layout (VISIBLE) before the work
                // starts.
                appUpdateActivity.layoutButtons.setVisibility(View.GONE);
                appUpdateActivity.layoutUpdate.setVisibility(View.VISIBLE);
                // Each click creates a new single-thread executor, shut down once its task is
                // done. The main-looper handler lets the background task post back to the UI
                // thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new DispatchRunnable(appUpdateActivity, 23, handler));
                executor.shutdown();
                return;
            default:
                appUpdateActivity.finish();
                return;
        }
    }
}
