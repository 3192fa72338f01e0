// Stand-in for Material's TextInputLayout (Material's resources don't link with Debian's aapt, and the app reaches only its renamed internals): w the edit text, v the end-icon row, D/L counter and placeholder on, T0 hint animation off, M0 the edit text's minimum height.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndLayout v;
    public EditText w;
    public boolean D;
    public boolean L;
    public boolean T0;
    public int M0;
    public int counterLength;
    public boolean placeholderShown;
    public boolean hintCollapsed;

    /** The end-icon row: z is the end icon. */
    public static final class EndLayout {
        public View z;
    }

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.v = new EndLayout();
    }

    /** updateLabelState: the hint sits collapsed above text or focus. */
    public void u(boolean animate, boolean force) {
        boolean hasText = this.w != null && this.w.getText() != null && this.w.getText().length() > 0;
        this.hintCollapsed = hasText || (this.w != null && this.w.hasFocus());
    }

    /** updateCounter. */
    public void n(Editable text) {
        this.counterLength = text == null ? 0 : text.length();
    }

    /** updatePlaceholderText: shown only while the text is empty. */
    public void v(Editable text) {
        this.placeholderShown = text == null || text.length() == 0;
    }

    /** updateDummyDrawables: the start and end rows changed size. */
    public boolean q() {
        requestLayout();
        return true;
    }
}
