// Stand-in for the image loader's dispatcher, renamed jb.k_2 in this code: downloads and decodes on the executor, delivers on the main thread.
package jb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public final class k_2 {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final Context context;
    public final ExecutorService executor;
    public final Handler mainHandler;
    public final u_2 downloader;
    public final memory.MemoryCache cache;
    public final d0_2 stats;

    public k_2(Context context, ExecutorService executor, Handler mainHandler, u_2 downloader, memory.MemoryCache cache, d0_2 stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }

    /** A fetch; comparable because the executor's queue is a priority queue (first come, first served). */
    final class Fetch implements Runnable, Comparable<Fetch> {
        final long order = SEQUENCE.incrementAndGet();
        final app.image.ImageRequest request;
        final w_2.Delivery delivery;

        Fetch(app.image.ImageRequest request, w_2.Delivery delivery) {
            this.request = request;
            this.delivery = delivery;
        }

        @Override
        public void run() {
            Bitmap bitmap = null;
            try {
                byte[] bytes = k_2.this.downloader.load(this.request.url);
                synchronized (k_2.this.stats) {
                    k_2.this.stats.downloads++;
                }
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null && this.request.rounded) {
                    bitmap = round(bitmap);
                }
                if (bitmap != null) {
                    k_2.this.cache.put(this.request.key(), bitmap);
                }
            } catch (Exception e) {
                // Any download, decode or cache failure is delivered as a null bitmap at once;
                // Picasso's dispatcher can retry a failed request before reporting the error.
                bitmap = null;
            }
            Bitmap result = bitmap;
            k_2.this.mainHandler.post(() -> this.delivery.deliver(result));
        }

        @Override
        public int compareTo(Fetch other) {
            // Orders only by creation sequence, first come first served; Picasso's executor ranks
            // a request's priority ahead of its sequence.
            return Long.compare(this.order, other.order);
        }
    }

    void submit(app.image.ImageRequest request, w_2.Delivery delivery) {
        this.executor.execute(new Fetch(request, delivery));
    }

    private Bitmap round(Bitmap source) {
        float radius = 8 * this.context.getResources().getDisplayMetrics().density;
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return output;
    }
}
