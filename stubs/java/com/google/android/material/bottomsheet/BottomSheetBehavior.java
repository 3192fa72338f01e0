// Stand-in for Material's BottomSheetBehavior (Material's resources don't link with Debian's aapt, and the app reads renamed members): L the state, M the drag helper, I(state) sets the state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int L = 4;
    public x0.d_2 M;

    /** setStateInternal. */
    public void I(int state) {
        this.L = state;
    }
}
