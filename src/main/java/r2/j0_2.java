package r2;

import app.player.AbstractMediaView;

/**
 * The media view's bandwidth listener: the network speed it reports is the meter's latest estimate.
 */
public final class j0_2 implements n2.d_2 {
    public final AbstractMediaView view;

    public j0_2(AbstractMediaView view) {
        this.view = view;
    }

    @Override
    public void y(long elapsedMs, long bitrateEstimate, int bytes) {
        this.view.networkSpeed = bitrateEstimate;
    }
}
