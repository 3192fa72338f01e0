package selector;

import com.calroria.numberselectorview.NumberSelectorView;

/**
 * Told the new value of a NumberSelectorView.
 */
public interface ValueChangedListener {
    void onValueChanged(NumberSelectorView view, int value);
}
