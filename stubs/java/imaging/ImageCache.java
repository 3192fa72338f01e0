// Stand-in for the image loader's LRU bitmap cache, renamed imaging.ImageCache in this code (memory.MemoryCache is the same cache sized from memory): here sized by entries.
package imaging;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageCache {
    public final LruCache<String, Bitmap> entries;

    public ImageCache(int maxSize) {
        this.entries = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return ImageCache.this.sizeOf(value);
            }
        };
    }

    protected int sizeOf(Bitmap bitmap) {
        return 1;
    }

    public Bitmap get(String key) {
        return this.entries.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        this.entries.put(key, bitmap);
    }
}
