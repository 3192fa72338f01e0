// Stand-in for the builder of a side-loaded subtitle, renamed p1.g0_2 in this code.
package p1;

import android.net.Uri;

public final class g0_2 {
    public final Uri uri;
    /** Mime type, selection flags, role flags, language and label. */
    public String a;
    public int b;
    public int c;
    public String e;
    public String f;

    public g0_2(Uri uri) {
        this.uri = uri;
    }
}
