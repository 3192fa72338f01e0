package app.core;

import android.os.Handler;
import android.os.Looper;

import app.player.AbstractMediaView;
import app.player.PlaylistItem;

import java.util.function.Consumer;

/**
 * One holder for several callbacks; kind picks the role. Kind 14 takes the stream probe's mime type and
 * starts playback on the view's thread; kinds 1 and 2 pass a session command's result through its
 * transform; kind 8 continues the config activation, which has nothing new to activate.
 */
public final class ChainedCallback implements Consumer, s1.g0_2.AsyncFunction, d6.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ChainedCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void accept(Object mimeType) {
        AbstractMediaView view = (AbstractMediaView) this.first;
        // The probe answers on an OkHttp thread; the view is driven from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> view.playContent((PlaylistItem) this.second, (String) mimeType, (p1.h0_2) this.third));
    }

    @Override
    public Object apply(Object result) {
        return ((s3_2) this.third).apply((g2_2) this.first, (t1_2) this.second, result);
    }

    @Override
    public Object d(d6.s_2 task) {
        return Boolean.FALSE;
    }
}
