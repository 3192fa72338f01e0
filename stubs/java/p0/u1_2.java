// Stand-in for AndroidX WindowInsetsControllerCompat under the renamed name p0.u1_2: x() and o() are insets.InsetsCompat's applyBarsBehavior and hideSystemBars.
package p0;

import android.view.Window;
import android.view.WindowInsetsController;

public class u1_2 extends insets.InsetsCompat {
    /** The window (Impl30 keeps it for light-bar settings, which this code does not use). */
    public Window c;

    public u1_2(WindowInsetsController controller, l3.f_2 keyboard) {
        super(controller, keyboard);
    }

    public u1_2(Window window, l3.f_2 keyboard) {
        super(window, keyboard);
        this.c = window;
    }

    public void x() {
        applyBarsBehavior();
    }

    public void o() {
        hideSystemBars();
    }
}
