// Stand-in for KProgressHUD's BackgroundLayout, renamed app.ui.BackgroundLayout in this code: the HUD's rounded, coloured box; a(color, radius) paints it.
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class BackgroundLayout extends LinearLayout {
    /** Corner radius in pixels. */
    public float t;
    /** Background colour. */
    public int u;

    public BackgroundLayout(Context context) {
        super(context);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }
}
