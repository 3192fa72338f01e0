// Stand-in for AndroidX AppCompatTextView, renamed compat.CompatTextView in this code.
package compat;

import android.content.Context;
import android.util.AttributeSet;

public class CompatTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
