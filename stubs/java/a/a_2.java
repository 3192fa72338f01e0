// Stand-in for AndroidX WindowCompat, renamed a.a_2 in this code: only setDecorFitsSystemWindows (w).
package a;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class a_2 {
    private a_2() {
    }

    /** setDecorFitsSystemWindows. */
    public static void w(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
