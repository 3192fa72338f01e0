// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager: the app reaches only its renamed internals (r the orientation helper, w reverse layout, H0 the gap check), which the real class lacks.
package androidx.recyclerview.widget;

import android.view.View;

public class StaggeredGridLayoutManager {
    public final OrientationHelper r = new OrientationHelper();
    public boolean w;

    /** checkForGaps: this stand-in lays nothing out, so there are none. */
    public boolean H0() {
        return false;
    }

    /** The vertical orientation helper: edges of the list and of its children. */
    public static final class OrientationHelper {
        public View parent;

        /** getStartAfterPadding. */
        public int m() {
            return this.parent == null ? 0 : this.parent.getPaddingTop();
        }

        /** getEndAfterPadding. */
        public int i() {
            return this.parent == null ? 0 : this.parent.getHeight() - this.parent.getPaddingBottom();
        }

        /** getDecoratedStart. */
        public int g(View child) {
            return child.getTop();
        }

        /** getDecoratedEnd. */
        public int d(View child) {
            return child.getBottom();
        }
    }
}
