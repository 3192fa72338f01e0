package app.player;

import android.media.MediaFormat;

import com.calroria.mediaview.MediaView;

import java.util.ArrayList;

import p1.t_2;

import p2.w_2;

public final class FrameRateCounter implements w_2 {
    public long fps;
    public int frameCount;
    public long windowStart;
    public final MediaView view;

    public FrameRateCounter(MediaView mediaView) {
        this.view = mediaView;
        this.frameCount = 0;
        this.windowStart = 0L;
    }

    /**
     * Frames are counted over windows of at least 1000 ms, and the first call only opens a window.
     * Example: 31 calls in a window closed 1002 ms after it opened set fps to 31. Listeners are
     * told only when fps differs from mediaView.currentFramePerSecond.
     */
    @Override
    public final void a(long presentationTime, long releaseTime, t_2 format, MediaFormat mediaFormat) {
        int count = this.frameCount + 1;
        this.frameCount = count;
        long currentTimeMillis = System.currentTimeMillis();
        long start = this.windowStart;
        if (start == 0) {
            this.windowStart = currentTimeMillis;
            return;
        }
        if (currentTimeMillis - start >= 1000) {
            this.fps = count;
            this.frameCount = 0;
            this.windowStart = currentTimeMillis;
        }
        float f = (float) this.fps;
        MediaView mediaView = this.view;
        if (f != mediaView.currentFramePerSecond) {
            mediaView.currentFramePerSecond = f;
            ArrayList arrayList = mediaView.listeners;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(i);
                    if (mediaViewListener != null) {
                        mediaViewListener.onFpsChanged(mediaView, mediaView.currentFramePerSecond);
                    }
                }
            }
        }
    }
}
