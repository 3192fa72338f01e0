// Stand-in for the media session's bitmap loader, renamed s1.c_2 in this code: loads artwork for the session.
package s1;

import android.graphics.Bitmap;
import android.net.Uri;

public interface c_2 {
    /** The bitmap at the URI, or null when it cannot be read. */
    Bitmap load(Uri uri);
}
