// Stand-in for AndroidX EdgeToEdge, renamed c.q_2 in this code: the window draws behind transparent system bars.
package c;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class q_2 {
    private q_2() {
    }

    /** enable(activity). */
    public static void a(n_2 activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
