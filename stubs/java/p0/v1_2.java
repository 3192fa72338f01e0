// Stand-in for AndroidX WindowInsetsControllerCompat's API 26 flavour under the renamed name p0.v1_2.
package p0;

import android.view.Window;

public final class v1_2 extends u1_2 {
    public v1_2(Window window, l3.f_2 keyboard) {
        super(window, keyboard);
    }
}
