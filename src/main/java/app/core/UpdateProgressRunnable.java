package app.core;

import com.evroza.app.activity.AppUpdateActivity;

/**
 * Posted while the update downloads: kind 2 shows how much of it arrived, as a percentage.
 */
public final class UpdateProgressRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public UpdateProgressRunnable(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            AppUpdateActivity activity = (AppUpdateActivity) this.target;
            activity.progressText.setText(this.value + "%");
        }
    }
}
