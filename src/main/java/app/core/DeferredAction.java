package app.core;

import android.view.View;
import android.widget.LinearLayout;

import app.dialogs.DragReorderTouchListener;

/**
 * Puts a dragged category row at the place it was dropped (kind 5), once the drag has ended.
 */
public final class DeferredAction implements Runnable {
    public final DragReorderTouchListener listener;
    public final View row;
    public final int targetIndex;
    public final int kind;

    public DeferredAction(DragReorderTouchListener listener, View row, int targetIndex, int kind) {
        this.listener = listener;
        this.row = row;
        this.targetIndex = targetIndex;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LinearLayout container = (LinearLayout) this.listener.list.container;
        container.removeView(this.row);
        container.addView(this.row, this.targetIndex);
        this.listener.scheduled = false;
    }
}
