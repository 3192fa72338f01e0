// Stand-in for a wrapping bitmap loader of the media session, renamed c4.t_2 in this code: keeps the last bitmap, and scales to the size limits when given.
package c4;

import android.graphics.Bitmap;
import android.net.Uri;

public final class t_2 implements s1.c_2 {
    public final s1.c_2 a;
    public final p7.a_2 b;
    private Uri lastUri;
    private Bitmap lastBitmap;

    public t_2(s1.c_2 loader) {
        this(loader, null, 0, false);
    }

    public t_2(s1.c_2 loader, p7.a_2 limits, int kind, boolean flag) {
        this.a = loader;
        this.b = limits;
    }

    @Override
    public synchronized Bitmap load(Uri uri) {
        if (uri != null && uri.equals(this.lastUri)) {
            return this.lastBitmap;
        }
        Bitmap bitmap = this.a.load(uri);
        if (bitmap != null && this.b != null) {
            int max = Math.max(this.b.a[0], this.b.a[1]);
            if (max > 0 && (bitmap.getWidth() > max || bitmap.getHeight() > max)) {
                float scale = Math.min((float) max / bitmap.getWidth(), (float) max / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
        }
        this.lastUri = uri;
        this.lastBitmap = bitmap;
        return bitmap;
    }
}
