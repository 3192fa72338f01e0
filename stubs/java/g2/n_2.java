// Stand-in for the media player's codec info, renamed g2.n_2 in this code: a codec's name and mime type; a stand-in codec takes any format of its mime type.
package g2;

import android.content.Context;

public final class n_2 {
    public final String a;
    public final String b;

    public n_2(String name, String mimeType) {
        this.a = name;
        this.b = mimeType;
    }

    /** Whether the codec can take the format. */
    public boolean c(Context context, p1.t_2 format, boolean checkPerformance) {
        return this.b.equals(format.o) || this.b.equals(w_2.c(format));
    }

    /** Whether the codec can take the format's size. */
    public boolean d(p1.t_2 format) {
        return format.width <= 8192 && format.height <= 8192;
    }
}
