/*
 * Handles clicks for three kinds of list rows, and the type code given to the constructor picks
 * the kind; payload, target and extra hold that kind's objects and are cast on each click. Type 0
 * moves a track adapter's selection to the clicked row. When the adapter has a listener, it then
 * acts on the subtitles activity: mode 0 starts a subtitle search for the chosen language, mode 1
 * clears the other adapter's selection and turns the subtitle switch on, and any other mode
 * downloads a subtitle file. Type 1 toggles a category's hidden flag and its icon, and any other
 * type restarts a playlist item from zero.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.MultiplexedCallback;

import com.evroza.app.App;
import com.evroza.app.activity.PlayerSubtitlesActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.Subtitle;

import app.splash.ScreenCallback;
import app.favorite.ServerSwitchCallback;
import app.dialogs.CategoryItem;
import app.dialogs.ContinueWatchingDialog;
import app.player.PlaylistItem;
import app.player.TrackOption;

import strings.StringUtils;

import app.ui2.PlayerSubtitlesRef;

import java.io.File;
import java.io.Serializable;

import okhttp3.Request;

public final class ClickHandler implements View.OnClickListener {
    
    public final Object payload;
    public final Object target;
    public final Object extra;
    /**
     * Picks the branch in onClick: 0 and 1 have their own branches, and every other value goes to
     * the playlist-restart branch.
     */
    public final int type;
    
    @Override
    public void onClick(View view) {
        
        switch (this.type) {
            case 0: {
                TrackAdapter adapter = (TrackAdapter) this.payload;
                TrackViewHolder holder = (TrackViewHolder) this.target;
                TrackOption option = (TrackOption) this.extra;
                // Clicking the row that is already selected does nothing, so a second tap starts
                // no second request.
                if (holder.b() != adapter.selectedIndex) {
                    adapter.selectedIndex = holder.b();
                    adapter.a.b();
                    PlayerSubtitlesRef listener = adapter.listener;
                    if (listener != null) {
                        PlayerSubtitlesActivity activity = listener.activity;
                        switch (listener.mode) {
                            case 0: {
                                // The first three characters of the option name, lowercased,
                                // become the language code; a name such as "English" gives "eng".
                                String language = option.getName().substring(0, 3).toLowerCase();
                                activity.showProgress(true);
                                String episodeName = activity.episodeName;
                                // A non-blank episode name marks the content as a series and sends
                                // type "tv"; a null or blank one searches as "movie".
                                String mediaType = episodeName != null && !episodeName.trim().isEmpty() ? "tv" : "movie";
                                ApiClient apiClient = App.instance.getApiClient();
                                String searchQuery = activity.streamName;
                                // Null name, id and episode are replaced by empty strings, so the
                                // URL never carries the literal text null.
                                String query = searchQuery == null ? "" : searchQuery;
                                String tmdbId = activity.tmdbId;
                                String tmdb = tmdbId == null ? "" : tmdbId;
                                String currentEpisode = activity.episodeName;
                                String episode = currentEpisode != null ? currentEpisode : "";
                                ScreenCallback callback = new ScreenCallback(3, activity);
                                // Each value is encoded, so a title with "&", "#" or "=" stays one
                                // parameter.
                                String url = "https://subtitles.example/api/subtitles/search?search_query="
                                        + Uri.encode(query) + "&tmdb_id=" + Uri.encode(tmdb) + "&episode_name=" + Uri.encode(episode)
                                        + "&languages=" + Uri.encode(language) + "&type=" + mediaType;
                                Request request = new Request.Builder().method("GET", null).url(App.instance.readSubtitlesUrl(url)).build();
                                // enqueue runs the call off the main thread, so onClick returns at
                                // once while the progress indicator is shown.
                                apiClient.retrofitClient.httpClient.newCall(request).enqueue(new ApiCallbackHandler(apiClient, callback, 0));
                                break;
                            }
                            case 1: {
                                TrackAdapter languageAdapter = activity.oraSubtitleAdapter;
                                // Setting -1 clears the other adapter's highlight, because no row
                                // index equals it; the switch is then turned on.
                                languageAdapter.selectedIndex = -1;
                                languageAdapter.a.b();
                                activity.subtitleSwitch.setChecked(true);
                                break;
                            }
                            default: {
                                Serializable data = option.data;
                                // An option carrying a String instead of a Subtitle makes no
                                // request; it only clears the selection of the available-subtitles
                                // adapter.
                                if (data instanceof String) {
                                    TrackAdapter subtitleAdapter = activity.availableSubtitleAdapter;
                                    subtitleAdapter.selectedIndex = -1;
                                    subtitleAdapter.a.b();
                                    break;
                                }
                                activity.showProgress(true);
                                ApiClient apiClient = App.instance.getApiClient();
                                String downloadLink = ((Subtitle) data).getSubDownloadLink();
                                // The cache directory goes to VttFileCallback, together with a
                                // callback that holds the clicked option, to handle the downloaded
                                // file.
                                File cacheDir = activity.getCacheDir();
                                ServerSwitchCallback callback = new ServerSwitchCallback(activity, 1, option);
                                // The link is encoded, so its own query stays inside gzUrl.
                                String url = StringUtils.concat("https://subtitles.example/api/subtitles/extract-vtt?gzUrl=",
                                        Uri.encode(downloadLink));
                                Request request = new Request.Builder().method("GET", null).url(App.instance.readSubtitlesUrl(url)).build();
                                apiClient.retrofitClient.httpClient.newCall(request).enqueue(new VttFileCallback(apiClient, callback, cacheDir));
                                break;
                            }
                        }
                    }
                }
                return;
            }
            
            case 1: {
                CategoryItem item = (CategoryItem) this.payload;
                TextView label = (TextView) this.target;
                ImageView icon = (ImageView) this.extra;
                // The compound ^= flips hidden and yields the new value, so the label's selected
                // state follows it: a visible item that is tapped becomes hidden and selected.
                label.setSelected(item.hidden ^= true);
                icon.setImageResource(item.hidden ? R.drawable.ic_visibile : R.drawable.ic_invisibile);
                return;
            }
            
            default: {
                Dialog dialog = (ContinueWatchingDialog) this.payload;
                PlaylistItem track = (PlaylistItem) this.target;
                MultiplexedCallback callback = (MultiplexedCallback) this.extra;
                // The position is reset before the launch so the player starts from the beginning.
                // The dialog is dismissed only after the launch.
                track.progressSeconds = 0L;
                callback.launchActivity();
                dialog.dismiss();
                return;
            }
        }
    }
    
    /**
     * The three objects are kept untyped and each branch of onClick casts them, so their order and
     * classes must match the type code or the click throws ClassCastException.
     */
    public ClickHandler(Object payload, Object target, Object extra, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }
}
