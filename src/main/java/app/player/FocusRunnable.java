/*
 * Deferred action on a media view whose step code, fixed at construction, picks what run does: 0
 * moves focus to the left controls, 1 to the right controls, and any other value, negative ones
 * included, hides the controls.
 */
package app.player;

public final class FocusRunnable implements Runnable {
    public final int step;
    public final AbstractMediaView controller;

    public FocusRunnable(AbstractMediaView abstractMediaView, int step) {
        this.step = step;
        this.controller = abstractMediaView;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.controller.playbackViews.leftControls.requestFocus();
                return;
            case 1:
                this.controller.playbackViews.rightControls.requestFocus();
                return;
            default:
                this.controller.hideControls();
                return;
        }
    }
}
