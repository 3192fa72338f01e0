// Stand-in for the builder of the media player's metadata, renamed p1.k0 in this code: title and artwork.
package p1;

import android.net.Uri;

public final class k0 {
    public CharSequence a;
    public Uri n;
}
