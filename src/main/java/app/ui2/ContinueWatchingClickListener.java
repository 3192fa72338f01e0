/*
 * Serves the buttons of ContinueWatchingActivity, with mode choosing the action. Mode 0 opens a
 * search whose type matches the activity's current category. Mode 1 switches to live, 2 to movies
 * and any other value to series. Each of these sets categoryType, shows progress and requests that
 * category's watch history for the selected server, with a ContinueWatchingLoader of mode 0, 1 or
 * 2 receiving the result. With no selected server, each of them shows a toast and closes the
 * activity instead.
 */
package app.ui2;

import android.view.View;

import app.xtream.sync.ServerConfig;
import com.evroza.app.App;
import com.evroza.app.activity.ContinueWatchingActivity;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

public final class ContinueWatchingClickListener implements View.OnClickListener {
    public final int mode;
    public final ContinueWatchingActivity activity;

    public ContinueWatchingClickListener(ContinueWatchingActivity continueWatchingActivity, int i) {
        this.mode = i;
        this.activity = continueWatchingActivity;
    }

    @Override
    public final void onClick(View view) {
        ContinueWatchingActivity continueWatchingActivity = this.activity;
        int i = 0;
        switch (this.mode) {
            case 0:
                // getClass throws NullPointerException if categoryType is null. The first switch
                // turns the category string into 0, 1 or 2, and the second maps that index to the
                // search keyword. An unrecognized category gives -1, so no search starts.
                String str = continueWatchingActivity.categoryType;
                str.getClass();
                switch (str) {
                    case "CATEGORY_TYPE_MOVIES":
                        i = 0;
                        break;
                    case "CATEGORY_TYPE_SERIES":
                        i = 1;
                        break;
                    case "CATEGORY_TYPE_LIVE":
                        i = 2;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        continueWatchingActivity.search("VOD");
                        return;
                    case 1:
                        continueWatchingActivity.search("SERIES");
                        return;
                    case 2:
                        continueWatchingActivity.search("LIVE");
                        return;
                    default:
                        return;
                }
            case 1:
                // categoryType is set before the request so the activity already holds the new
                // category while the history loads.
                continueWatchingActivity.categoryType = "CATEGORY_TYPE_LIVE";
                ServerConfig liveServer = App.instance.readServer();
                if (liveServer != null) {
                    continueWatchingActivity.showProgress(true);
                    ApiClient apiClient = App.instance.getApiClient();
                    String serverName = liveServer.name;
                    ContinueWatchingLoader loader = new ContinueWatchingLoader(continueWatchingActivity, 0);
                    // Live history goes straight through the api object with a ResponseCallback
                    // built from the client, the loader and 1. Movies and series use the client's
                    // fetch helpers instead.
                    apiClient.api.getLiveStreamHistory(serverName).enqueue(new ResponseCallback(apiClient, loader, 1));
                    return;
                }
                continueWatchingActivity.showToast("No server selected");
                continueWatchingActivity.finish();
                return;
            case 2:
                continueWatchingActivity.categoryType = "CATEGORY_TYPE_MOVIES";
                ServerConfig vodServer = App.instance.readServer();
                if (vodServer != null) {
                    continueWatchingActivity.showProgress(true);
                    App.instance.getApiClient().fetchVodHistory(vodServer.name, new ContinueWatchingLoader(continueWatchingActivity, 1));
                    return;
                }
                continueWatchingActivity.showToast("No server selected.");
                continueWatchingActivity.finish();
                return;
            // Any mode other than 0, 1 or 2, including negative values, loads series history.
            default:
                continueWatchingActivity.categoryType = "CATEGORY_TYPE_SERIES";
                ServerConfig seriesServer = App.instance.readServer();
                if (seriesServer != null) {
                    continueWatchingActivity.showProgress(true);
                    App.instance.getApiClient().fetchSeriesHistory(seriesServer.name, new ContinueWatchingLoader(continueWatchingActivity, 2));
                    return;
                }
                continueWatchingActivity.showToast("No server selected.");
                continueWatchingActivity.finish();
                return;
        }
    }
}
