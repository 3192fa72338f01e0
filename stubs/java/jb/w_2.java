// Stand-in for the image loader (Picasso), renamed jb.w_2 in this code: load/d make a request; each view shows only the last request made for it.
package jb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class w_2 {
    /** The main-thread handler results are delivered on. */
    public static final Handler i = new Handler(Looper.getMainLooper());

    public final Context context;
    public final k_2 dispatcher;
    public final memory.MemoryCache cache;
    public final imaging.ImageCache imageCache;
    public final d0_2 stats;
    // The request each view waits for; touched on the main thread only.
    final WeakHashMap<ImageView, app.image.ImageRequest> targets = new WeakHashMap<>();

    public w_2(Context context, k_2 dispatcher, memory.MemoryCache cache, imaging.ImageCache imageCache, d0_2 stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.imageCache = imageCache;
        this.stats = stats;
    }

    public b0_2 load(String url) {
        return new b0_2(this, url);
    }

    /** load. */
    public b0_2 d(String url) {
        return load(url);
    }

    /** A result on its way to one view. */
    final class Delivery {
        final app.image.ImageRequest request;
        final ImageView view;

        Delivery(app.image.ImageRequest request, ImageView view) {
            this.request = request;
            this.view = view;
        }

        void deliver(Bitmap bitmap) {
            // A view reused for another request since keeps that one's image.
            if (w_2.this.targets.get(this.view) != this.request) {
                return;
            }
            w_2.this.targets.remove(this.view);
            if (bitmap == null) {
                if (this.request.errorRes != 0) {
                    this.view.setImageResource(this.request.errorRes);
                }
                return;
            }
            show(this.request, this.view, bitmap, !this.request.noFade);
        }
    }

    void show(app.image.ImageRequest request, ImageView view, Bitmap bitmap, boolean fade) {
        if (request.centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageBitmap(bitmap);
        if (fade) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200L).start();
        }
    }

    /** Runs a request for a view (on the main thread). */
    public void load(app.image.ImageRequest request, ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        this.targets.remove(view);
        if (request.url == null || request.url.trim().isEmpty()) {
            if (request.errorRes != 0) {
                view.setImageResource(request.errorRes);
            }
            return;
        }
        Bitmap cached = this.cache.get(request.key());
        if (cached != null) {
            this.stats.hits++;
            show(request, view, cached, false);
            return;
        }
        this.stats.misses++;
        if (request.placeholderRes != 0) {
            view.setImageResource(request.placeholderRes);
        } else {
            view.setImageDrawable(null);
        }
        this.targets.put(view, request);
        this.dispatcher.submit(request, new Delivery(request, view));
    }
}
