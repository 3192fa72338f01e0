// Stand-in for AndroidX WindowInsetsCompat under the renamed name p0.t1_2: a (field) is its Impl; the work is insets.WindowInsetsState's.
package p0;

import android.view.WindowInsets;

public final class t1_2 extends insets.WindowInsetsState {
    public final r1_2 a;

    public t1_2(WindowInsets insets) {
        super(insets);
        this.a = this.impl;
    }

    /** getSystemWindowInsetTop. */
    public int d() {
        return this.impl.getInsets(7).top;
    }
}
