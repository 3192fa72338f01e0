/*
 * Each click hands the selector's value plus or minus its step to setValue; kind 1 adds, every
 * other kind subtracts.
 */
package selector;

import android.view.View;

import com.calroria.numberselectorview.NumberSelectorView;

/**
 * One step down (kind 0) or up (kind 1) per click.
 */
public final class StepClickListener implements View.OnClickListener {
    public final NumberSelectorView view;
    public final int kind;

    public StepClickListener(NumberSelectorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View button) {
        // With value 5 and step 2, kind 0 passes 3.
        int step = this.kind == 1 ? this.view.stepValue : -this.view.stepValue;
        this.view.setValue(this.view.value + step);
    }
}
