// Stand-in for the image loader's request builder, renamed jb.b0_2 in this code: c is noFade, c(int) placeholder, a(int) error, b(view) into, b the request options; the work is app.image.ImageRequest's.
package jb;

import android.widget.ImageView;

public final class b0_2 extends app.image.ImageRequest {
    public boolean c;
    public final j4.s0_2 b = new j4.s0_2();

    public b0_2(w_2 loader, String url) {
        super(loader, url);
    }

    public void c(int resId) {
        placeholder(resId);
    }

    public void a(int resId) {
        error(resId);
    }

    public void b(ImageView view) {
        this.noFade |= this.c;
        this.centerCrop |= this.b.c;
        into(view);
    }
}
