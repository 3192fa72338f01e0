// Stand-in for androidx.appcompat.widget.AppCompatToggleButton (appcompat's resources don't link with Debian's aapt): the framework ToggleButton, which has every member the app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatToggleButton extends android.widget.ToggleButton {
    public AppCompatToggleButton(Context context) {
        super(context);
    }

    public AppCompatToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
