/*
 * Acts as a user picking a grid item in GeneralVodActivity, in two steps: mode 0 focuses the grid
 * and posts a mode-1 copy of itself, and that copy clicks the stored position.
 */
package app.ui2;

import com.evroza.app.activity.GeneralVodActivity;

public final class FocusAndClickRunnable implements Runnable {
    public final int mode;

    public final GeneralVodActivity activity;
    public final int position;

    public FocusAndClickRunnable(final GeneralVodActivity activity, final int position, final int n) {
        this.mode = n;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // Passes null as the view and uses the position as the row id.
                this.activity.gridView.performItemClick(null, this.position, this.position);
                break;
            }
            case 0: {
                final GeneralVodActivity f = this.activity;
                f.gridView.requestFocus();
                // Posting defers the click to a later pass of the UI message queue, after the
                // focus request has been handled.
                f.gridView.post(new FocusAndClickRunnable(f, this.position, 1));
                break;
            }
        }
    }
}
