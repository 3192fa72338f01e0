// Stand-in for AppCompat's auto night-mode watcher, renamed app.theme.ThemeModeWatcher in this code: onChange re-reads whether night mode applies and tells its listener when it flips.
package app.theme;

import android.content.Context;
import android.content.res.Configuration;

public final class ThemeModeWatcher {
    public final Context context;
    public final Runnable onModeChanged;
    public boolean night;

    public ThemeModeWatcher(Context context, Runnable onModeChanged) {
        this.context = context;
        this.onModeChanged = onModeChanged;
        this.night = isNight();
    }

    private boolean isNight() {
        int mode = this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public void onChange() {
        boolean now = isNight();
        if (now != this.night) {
            this.night = now;
            if (this.onModeChanged != null) {
                this.onModeChanged.run();
            }
        }
    }
}
