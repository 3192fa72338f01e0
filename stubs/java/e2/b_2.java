// Stand-in for the HLS playlist loader, renamed e2.b_2 in this code: the URI it was asked to load and whether a load is pending.
package e2;

import android.net.Uri;

public final class b_2 {
    public boolean C;
    public Uri last;

    public void c(Uri uri) {
        this.last = uri;
    }
}
