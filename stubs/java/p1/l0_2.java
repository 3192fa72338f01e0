// Stand-in for the media player's metadata of an item, renamed p1.l0_2 in this code: title and artwork.
package p1;

import android.net.Uri;
import android.os.Bundle;

public final class l0_2 {
    public static final l0_2 L = new l0_2(new k0());

    public final CharSequence a;
    public final Uri n;

    public l0_2(k0 builder) {
        this.a = builder.a;
        this.n = builder.n;
    }

    /** The metadata as a bundle for a controller of the given interface version. */
    public Bundle c(int controllerInterfaceVersion) {
        Bundle bundle = new Bundle();
        if (this.a != null) {
            bundle.putCharSequence("title", this.a);
        }
        if (this.n != null) {
            bundle.putParcelable("artworkUri", this.n);
        }
        return bundle;
    }
}
