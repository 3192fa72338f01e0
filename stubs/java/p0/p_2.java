// Stand-in for AndroidX OnApplyWindowInsetsListener under the renamed name p0.p_2 (insets.InsetsListener is the other name).
package p0;

import android.view.View;

public interface p_2 {
    /** onApplyWindowInsets. */
    t1_2 g(View view, t1_2 insets);
}
