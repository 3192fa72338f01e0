/*
 * Click handler for control buttons: the action code fixed at construction picks one of four
 * mediaController calls on the stored view, so one class can serve several buttons, each given its
 * own code.
 */
package app.player;

import android.view.View;

import com.calroria.mediaview.MediaView;

/**
 * Routes a click to a mediaController call chosen by action at construction.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final AbstractMediaView controller;

    public ControlClickListener(MediaView mediaView, int action) {
        this.action = action;
        this.controller = mediaView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.controller.mediaController.J0();
                return;
            case 1:
                this.controller.mediaController.V();
                return;
            case 2:
                this.controller.mediaController.l0();
                return;
            // Negative codes and codes above 2 all end up here.
            default:
                this.controller.mediaController.I0();
                return;
        }
    }
}
