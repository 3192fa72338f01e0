// Stand-in for a side-loaded subtitle of a media item, renamed p1.h0_2 in this code.
package p1;

import android.net.Uri;

public final class h0_2 {
    public final Uri a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final String f;

    public h0_2(g0_2 builder) {
        this.a = builder.uri;
        this.b = builder.a;
        this.c = builder.e;
        this.d = builder.b;
        this.e = builder.c;
        this.f = builder.f;
    }
}
