// Stand-in for the media session's bitmap loader, renamed u1.i in this code: decodes local artwork, scaled down to the largest size.
package u1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class i implements s1.c_2 {
    public final k2.d_2 a;

    public i(k2.d_2 settings) {
        this.a = settings;
    }

    @Override
    public Bitmap load(Uri uri) {
        // Only local artwork is read; the stand-in opens no network.
        try (InputStream input = this.a.c.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            int max = this.a.b;
            if (bitmap == null || max <= 0 || (bitmap.getWidth() <= max && bitmap.getHeight() <= max)) {
                return bitmap;
            }
            float scale = Math.min((float) max / bitmap.getWidth(), (float) max / bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        } catch (Exception e) {
            return null;
        }
    }
}
