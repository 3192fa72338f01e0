// Stand-in for AndroidX WindowInsetsControllerCompat, renamed insets.InsetsCompat in this code (p0.u1_2 is the same class under its other name): hides the system bars.
package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import display.ContentService;

public class InsetsCompat {
    public final WindowInsetsController controller;
    public final ContentService keyboard;
    public Window window;

    public InsetsCompat(WindowInsetsController controller, ContentService keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    public InsetsCompat(Window window, ContentService keyboard) {
        this.controller = null;
        this.keyboard = keyboard;
        this.window = window;
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public void applyBarsBehavior() {
        if (this.controller != null) {
            this.controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else if (this.window != null) {
            View decor = this.window.getDecorView();
            // AndroidX also clears SYSTEM_UI_FLAG_IMMERSIVE here, but this stub only adds the
            // sticky flag.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /** hide(systemBars). */
    public void hideSystemBars() {
        if (this.controller != null) {
            this.controller.hide(WindowInsets.Type.systemBars());
        } else if (this.window != null) {
            View decor = this.window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
