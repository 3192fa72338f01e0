// Stand-in for AndroidX WindowInsetsCompat, renamed insets.WindowInsetsState in this code (p0.t1_2 is the same class under its other name).
package insets;

import android.view.WindowInsets;

import p0.r1_2;

public class WindowInsetsState {
    public final r1_2 impl;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new r1_2(insets);
    }

    public WindowInsets toWindowInsets() {
        return this.impl.insets;
    }
}
