// Stand-in for AndroidX CoordinatorLayout.LayoutParams, renamed b0.d_2 in this code: a is the child's behavior.
package b0;

import android.view.ViewGroup;

public class d_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
