package ui;

import android.view.MotionEvent;
import android.view.View;

import com.calroria.numberselectorview.NumberSelectorView;

/**
 * Stops the repeated stepping of a held NumberSelectorView button when the finger lifts (kind 1).
 * The touch itself goes on to the click and long-click listeners.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final int kind;
    public final NumberSelectorView view;

    public RepeatTouchListener(int kind, NumberSelectorView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View button, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.view.valueRunnable != null) {
            this.view.handler.removeCallbacks(this.view.valueRunnable);
            this.view.valueRunnable = null;
        }
        return false;
    }
}
