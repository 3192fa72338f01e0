package listeners;

import android.view.View;

import app.player.ui.VodBrowserCallback;
import app.xtream.sync.CategoryLoadTask;
import app.xtream.sync.XtreamRepository;

import com.evroza.app.App;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.app.dialog.player.PlayerVodBrowserDialog;

/**
 * The "all" button of the player's browsers: kind 11 goes back from a season's episodes to the
 * seasons, kind 12 from a category's movies to the movie categories of the local catalogue.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public ViewClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 11) {
            PlayerSeasonBrowserDialog dialog = (PlayerSeasonBrowserDialog) this.host;
            if (dialog.seasonMap != null) {
                dialog.showSeasons(dialog.seasonMap);
            }
            return;
        }
        PlayerVodBrowserDialog dialog = (PlayerVodBrowserDialog) this.host;
        dialog.setLoading(true);
        XtreamRepository repository = App.instance.getCategoryLoader();
        XtreamRepository.runInBackground(dialog, new CategoryLoadTask(repository, 14), new VodBrowserCallback(dialog, 0));
    }
}
