// Stand-in for AndroidX WindowInsetsCompat.Impl, renamed p0.r1_2 in this code: reads the platform WindowInsets.
package p0;

import android.graphics.Insets;
import android.view.WindowInsets;

import graphics.InsetValues;

public final class r1_2 {
    public final WindowInsets insets;

    public r1_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets(typeMask), with the compat type bits (1 status bars, 2 navigation bars, 4 caption bar). */
    public InsetValues getInsets(int typeMask) {
        int types = 0;
        if ((typeMask & 1) != 0) {
            types |= WindowInsets.Type.statusBars();
        }
        if ((typeMask & 2) != 0) {
            types |= WindowInsets.Type.navigationBars();
        }
        if ((typeMask & 4) != 0) {
            types |= WindowInsets.Type.captionBar();
        }
        Insets value = this.insets.getInsets(types);
        return new InsetValues(value.left, value.top, value.right, value.bottom);
    }

    /** isConsumed. */
    public boolean m() {
        return this.insets.isConsumed();
    }
}
