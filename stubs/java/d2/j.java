// Stand-in for an HLS media playlist, renamed d2.j in this code: F is the URI it was loaded from.
package d2;

import android.net.Uri;

public final class j {
    public final Uri F;

    public j(Uri uri) {
        this.F = uri;
    }
}
