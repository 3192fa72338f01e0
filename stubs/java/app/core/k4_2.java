// Stand-in for a merged holder, renamed app.core.k4_2 in this code: a bitmap loader for the media session that limits the size it
// asks for, or (made without a loader) a list of entries that is replaced only by a different list.
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

public final class k4_2 implements s1.c_2 {
    public final s1.c_2 a;
    public final int b;

    private java.util.List entries = new java.util.ArrayList();

    public k4_2() {
        this(null, 0, 1);
    }

    public k4_2(s1.c_2 loader, int maxSize, int kind) {
        this.a = loader;
        this.b = maxSize;
    }

    @Override
    public Bitmap load(Uri uri) {
        Bitmap bitmap = this.a.load(uri);
        if (bitmap == null || (bitmap.getWidth() <= this.b && bitmap.getHeight() <= this.b)) {
            return bitmap;
        }
        float scale = Math.min((float) this.b / bitmap.getWidth(), (float) this.b / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Replaces the entries; false when they are the same. */
    public synchronized boolean n(java.util.List entries) {
        if (this.entries.equals(entries)) {
            return false;
        }
        this.entries = new java.util.ArrayList(entries);
        return true;
    }

    /** A copy of the entries. */
    public synchronized java.util.List k() {
        return new java.util.ArrayList(this.entries);
    }
}
