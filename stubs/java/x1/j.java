// Stand-in for the media player's window helper, renamed x1.j in this code: lets content draw behind the system bars in full screen and stops that again.
package x1;

import android.view.Window;

public final class j {
    public static void d(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void f(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
