// Stand-in for AndroidX StaggeredGridLayoutManager.LayoutParams, renamed app.widget.SpanLayoutParams in this code.
package app.widget;

import android.view.ViewGroup;

public class SpanLayoutParams extends ViewGroup.MarginLayoutParams {
    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }
}
