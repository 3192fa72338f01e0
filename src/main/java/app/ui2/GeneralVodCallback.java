/*
 * Result callback for GeneralVodActivity stream requests. Every mode behaves the same: an error
 * hides the progress indicator and toasts the throwable's message, and a result hides the
 * indicator and hands the list to the activity's static onStreamsLoaded. The mode is stored but
 * does not change the outcome.
 */
package app.ui2;

import app.xtream.sync.ResultCallback;

import com.evroza.app.activity.GeneralVodActivity;

import java.util.List;

public final class GeneralVodCallback implements ResultCallback {
    public final int mode;

    public final GeneralVodActivity activity;

    public GeneralVodCallback(final GeneralVodActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onError(final Throwable t) {
        final GeneralVodActivity f = this.activity;
        // All four branches run the same two steps, so a new mode value falls into default and
        // behaves identically.
        switch (this.mode) {
            default: {
                f.showProgress(false);
                f.showToast(t.getMessage());
                break;
            }
            case 2: {
                f.showProgress(false);
                f.showToast(t.getMessage());
                break;
            }
            case 1: {
                f.showProgress(false);
                f.showToast(t.getMessage());
                break;
            }
            case 0: {
                f.showProgress(false);
                f.showToast(t.getMessage());
                break;
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        // The result is cast to List unchecked; a non-list result throws ClassCastException before
        // progress is hidden.
        final List list = (List)o;
        final GeneralVodActivity f = this.activity;
        switch (this.mode) {
            default: {
                f.showProgress(false);
                GeneralVodActivity.onStreamsLoaded(f, list);
                break;
            }
            case 2: {
                f.showProgress(false);
                GeneralVodActivity.onStreamsLoaded(f, list);
                break;
            }
            case 1: {
                f.showProgress(false);
                GeneralVodActivity.onStreamsLoaded(f, list);
                break;
            }
            case 0: {
                f.showProgress(false);
                GeneralVodActivity.onStreamsLoaded(f, list);
                break;
            }
        }
    }
}
