// Stand-in for a surface handed to the session's player by a controller, renamed app.core.u3_2 in this code.
package app.core;

import android.view.Surface;

public final class u3_2 {
    public final Surface a;

    public u3_2(Surface surface) {
        this.a = surface;
    }
}
