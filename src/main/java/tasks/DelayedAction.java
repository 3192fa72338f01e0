package tasks;

import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.app.dialog.player.PlayerVodBrowserDialog;

/**
 * Posted when a player browser has shown its list (kind 8 the season browser, 9 the movie
 * browser): the list takes the focus, so the D-pad moves in it at once.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object host;

    public DelayedAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            ((PlayerSeasonBrowserDialog) this.host).streamList.requestFocus();
        } else {
            ((PlayerVodBrowserDialog) this.host).streamList.requestFocus();
        }
    }
}
