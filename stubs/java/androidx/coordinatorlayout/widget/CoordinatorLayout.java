// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: the app reaches only renamed members (G last insets, H draws the status-bar background), which the real class lacks; a FrameLayout otherwise.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public p0.t1_2 G;
    public boolean H;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
