// Stand-in for AndroidX ViewCompat, renamed p0.d0_2 in this code: only setOnApplyWindowInsetsListener (u).
package p0;

import android.view.View;

import insets.InsetsListener;

public final class d0_2 {
    private d0_2() {
    }

    /** setOnApplyWindowInsetsListener. */
    public static void u(View view, InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((target, insets) ->
                listener.onApplyInsets(target, new t1_2(insets)).toWindowInsets());
        view.requestApplyInsets();
    }
}
