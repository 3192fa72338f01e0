// Stand-in for the compat media controller's platform side, named app.media.PlatformControllerImpl in this code: the platform controller.
package app.media;

import android.media.session.MediaController;

public final class PlatformControllerImpl {
    public final MediaController platformController;

    public PlatformControllerImpl(MediaController controller) {
        this.platformController = controller;
    }
}
