package selector;

import android.view.View;

import app.tasks.ValueRunnable;

import com.calroria.numberselectorview.NumberSelectorView;

/**
 * Holding a button keeps stepping down (kind 0) or up (kind 1) until it is let go; the shared
 * RepeatTouchListener stops it.
 */
public final class StepLongClickListener implements View.OnLongClickListener {
    public final NumberSelectorView view;
    public final int kind;

    public StepLongClickListener(NumberSelectorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View button) {
        if (this.view.valueRunnable != null) {
            this.view.handler.removeCallbacks(this.view.valueRunnable);
        }
        this.view.valueRunnable = new ValueRunnable(1, this.view, this.kind == 1);
        this.view.handler.post(this.view.valueRunnable);
        return true;
    }
}
