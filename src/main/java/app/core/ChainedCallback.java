package app.core;

import android.os.Handler;
import android.os.Looper;

import app.player.AbstractMediaView;
import app.player.MediaTrack;

import java.util.function.Consumer;

/**
 * One holder for several callbacks; kind picks the role. Kind 14 takes the stream probe's mime type and
 * starts playback on the view's thread; kinds 1 and 2 pass a session command's result through its
 * transform; kind 8 continues the config activation, which has nothing new to activate.
 */
public final class ChainedCallback implements Consumer, s1.g0_2.AsyncFunction, d6.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ChainedCallback(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void accept(Object mimeType) {
        AbstractMediaView view = (AbstractMediaView) this.a;
        // The probe answers on an OkHttp thread; the view is driven from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> view.playContent((MediaTrack) this.b, (String) mimeType, (p1.h0_2) this.c));
    }

    @Override
    public Object apply(Object result) {
        return ((s3_2) this.c).apply((g2_2) this.a, (t1_2) this.b, result);
    }

    @Override
    public Object d(d6.s_2 task) {
        return Boolean.FALSE;
    }
}
