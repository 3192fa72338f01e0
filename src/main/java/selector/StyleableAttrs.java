package selector;

import com.evroza.oneori.R;

/**
 * NumberSelectorView's attributes: 0 editing enabled, 1 value, 2 maximum, 3 minimum, 4 step.
 */
public final class StyleableAttrs {
    public static final int[] STYLEABLE = R.styleable.NumberSelectorView;

    private StyleableAttrs() {
    }
}
