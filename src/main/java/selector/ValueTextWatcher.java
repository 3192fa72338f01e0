package selector;

import android.text.Editable;
import android.text.TextWatcher;

import com.calroria.numberselectorview.NumberSelectorView;

/**
 * Takes a number typed in the editor as the value once it lies in range; anything else waits
 * until the editor loses the focus, which puts the value back in range.
 */
public final class ValueTextWatcher implements TextWatcher {
    public final NumberSelectorView view;
    public final int kind;

    public ValueTextWatcher(NumberSelectorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Text the view writes itself is its value already.
        if (this.view.updatingText) {
            return;
        }
        try {
            int typed = Integer.parseInt(text.toString().trim());
            if (typed >= this.view.minValue && typed <= this.view.maxValue) {
                this.view.value = typed;
                this.view.updateButtonStates();
            }
        } catch (NumberFormatException e) {
            // an empty or lone minus sign is still being typed
        }
    }
}
