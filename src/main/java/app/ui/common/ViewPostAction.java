package app.ui.common;

import android.view.View;

/**
 * Posted to a view so that it takes the focus once it is laid out: a moved category row (kind 2),
 * the white-label screen's button (2), a bottom sheet's content (1). On a TV the D-pad then starts
 * from there.
 */
public final class ViewPostAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewPostAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.requestFocus();
    }
}
