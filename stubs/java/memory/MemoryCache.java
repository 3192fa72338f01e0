// Stand-in for the image loader's LRU bitmap cache made from a context, renamed memory.MemoryCache in this code: a seventh of the app's memory class, counted in bytes.
package memory;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class MemoryCache extends imaging.ImageCache {
    public MemoryCache(Context context) {
        super(maxBytes(context));
    }

    private static int maxBytes(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int megabytes = manager == null ? 16 : manager.getMemoryClass();
        return megabytes * 1024 * 1024 / 7;
    }

    @Override
    protected int sizeOf(Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
