/*
 * Ties global focus changes in a view tree to the media view: each change, whatever the old and
 * new focused views are, calls scheduleHide on the stored controller.
 */
package app.player;

import android.view.View;
import android.view.ViewTreeObserver;

import com.calroria.mediaview.MediaView;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final AbstractMediaView controller;

    public FocusChangeListener(MediaView mediaView) {
        this.controller = mediaView;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        this.controller.scheduleHide();
    }
}
