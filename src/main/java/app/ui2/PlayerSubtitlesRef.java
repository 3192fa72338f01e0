/*
 * Holds a PlayerSubtitlesActivity together with a mode number and has no behaviour of its own.
 */
package app.ui2;

import com.evroza.app.activity.PlayerSubtitlesActivity;

public final class PlayerSubtitlesRef {
    public final int mode;

    public final PlayerSubtitlesActivity activity;

    public PlayerSubtitlesRef(final PlayerSubtitlesActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }
}
