package attrs;

import com.evroza.oneori.R;

/**
 * LogiButton's attributes: 0 bold when focused, 1 the focused text colour.
 */
public final class ButtonAttrs {
    public static final int[] STYLEABLE = R.styleable.LogiButton;

    private ButtonAttrs() {
    }
}
