/*
 * Routes item clicks from list and grid views on many screens and player dialogs. The kind given
 * at construction picks one branch, and that branch casts the host to the screen or dialog it
 * expects. A mismatched pairing throws ClassCastException on the first click. Browsing screens
 * open a movie or series screen, hand ids to the live-streams screen through App.instance, or
 * start a server login. Player dialogs turn the clicked entry into a named broadcast that carries
 * the chosen value. Category entries in the channel and VOD browsers start a background stream
 * query, and its callback fills the dialog.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Toast;

import app.api.ApiClient;
import app.core.MultiplexedCallback;
import app.dialogs.ContinueWatchingDialog;
import app.event.OpenCategoryAction;
import app.net.RequestCallback;
import app.player.PlaylistItem;
import app.player.TrackOption;
import app.player.ui.ChannelBrowserCallback;
import app.player.ui.VodBrowserCallback;
import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.LanguageItem;
import app.ui.adapter.LiveStreamAdapter;
import app.util.ParentalLock;
import app.xtream.sync.ServerConfig;
import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.SyncSession;
import app.xtream.sync.XtreamRepository;
import com.evroza.app.App;
import com.evroza.app.activity.ContinueWatchingActivity;
import com.evroza.app.activity.FavoritesActivity;
import com.evroza.app.activity.GeneralVodActivity;
import com.evroza.app.activity.LanguageSelectActivity;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.app.activity.SearchActivity;
import com.evroza.app.activity.SeriesSeasonsActivity;
import com.evroza.app.activity.SingleMovieActivity;
import com.evroza.app.activity.SingleSeriesActivity;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerChannelBrowserDialog;
import com.evroza.app.dialog.player.PlayerPlaybackSpeedDialog;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.app.dialog.player.PlayerVodBrowserDialog;
import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.VodStream;
import com.calroria.xtream.api.model.seriesInfo.Episode;
import com.garmenix.lib.api.model.EpisodeHistory;
import com.garmenix.lib.api.model.Server;
import com.garmenix.lib.api.model.SortedCategory;

import java.util.Map;

import retrofit2.Call;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which screen's click handling this instance performs.
    public final int kind;
    /**
     * Stored with its declared type and cast in each branch to the concrete host that kind needs,
     * so the creator must pair each kind with the matching host.
     */
    public final h.h_2 host;

    /**
     * Makes no check of the pairing; a wrong host for the kind shows up only when an item is
     * clicked.
     */
    public ItemClickListener(h.h_2 dialogHost, int i) {
        this.kind = i;
        this.host = dialogHost;
    }

    /**
     * Each branch returns after its work, so one click runs at most one action. The branches read
     * their item in different ways: some take the adapter item at position i, the
     * continue-watching and favorites branches take the view's selected item, and the episode,
     * aspect-ratio, speed and track branches read the host's own adapter field.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        h.h_2 dialogHost = this.host;
        switch (this.kind) {
            // A null adapter view or a view with no adapter ends the click without any action.
            case 0:
                CategoryListActivity categoryListActivity = (CategoryListActivity) dialogHost;
                if (adapterView != null) {
                    if (adapterView.getAdapter() == null) {
                        return;
                    }
                    Object item = adapterView.getAdapter().getItem(i);
                    // Non-category items go to onDataLoaded unchanged; only a SortedCategory moves
                    // the highlight and goes through the parental lock.
                    if (!(item instanceof SortedCategory)) {
                        categoryListActivity.onDataLoaded(item);
                        return;
                    }
                    // The highlight is moved and redrawn before the lock check runs, so the row is
                    // marked whatever runUnlocked then does.
                    LiveStreamAdapter liveStreamAdapter = categoryListActivity.adapter;
                    liveStreamAdapter.selectedPosition = i;
                    liveStreamAdapter.notifyDataSetChanged();
                    // The prompting flag is reset before runUnlocked is called, not after.
                    ParentalLock.prompting = false;
                    SortedCategory sortedCategory = (SortedCategory) item;
                    String name = sortedCategory.getName();
                    // The load is keyed by SyncSession.isLocked on the category name. The
                    // OpenCategoryAction gets the category and its position.
                    ParentalLock.runUnlocked(categoryListActivity, SyncSession.isLocked(name), new OpenCategoryAction(categoryListActivity, sortedCategory, i));
                    return;
                }
                return;
            case 1:
                // This branch ignores position i and uses the view's currently selected item
                // instead.
                ContinueWatchingActivity continueWatchingActivity = (ContinueWatchingActivity) dialogHost;
                // getClass() throws NullPointerException at once if the host is null.
                continueWatchingActivity.getClass();
                Object selectedItem = adapterView.getSelectedItem();
                if (selectedItem == null) {
                    continueWatchingActivity.showToast("invalid stream");
                    return;
                }
                // The type checks run live first, then movie, then series; an item of none of
                // these types does nothing.
                if (selectedItem instanceof SimpleLiveStream) {
                    // LiveStreamsActivity gets no extras. The category id and stream id go through
                    // App.instance (pendingCategoryId and selectedStreamId), and are set before
                    // startActivity.
                    SimpleLiveStream simpleLiveStream = (LiveStream) selectedItem;
                    App.instance.pendingCategoryId = simpleLiveStream.getCategoryId();
                    App.instance.selectedStreamId = simpleLiveStream.getStreamId();
                    continueWatchingActivity.startActivity(new Intent(continueWatchingActivity, LiveStreamsActivity.class));
                    return;
                }
                if (selectedItem instanceof SimpleVodStream) {
                    // The selected item is cast to the full VodStream (and below to Series),
                    // whereas the search branch builds new objects from the simple types.
                    SingleMovieActivity.start(continueWatchingActivity, (VodStream) selectedItem);
                    return;
                } else {
                    if (selectedItem instanceof SimpleSeries) {
                        SingleSeriesActivity.start(continueWatchingActivity, (Series) selectedItem);
                        return;
                    }
                    return;
                }
            case 2:
                // Like the continue-watching branch, this reads the selected item, not the item at
                // position i.
                FavoritesActivity favoritesActivity = (FavoritesActivity) dialogHost;
                favoritesActivity.getClass();
                // Same flow as the continue-watching branch: selected item, toast on null, and ids
                // handed over through App.instance.
                Object selectedItem2 = adapterView.getSelectedItem();
                if (selectedItem2 == null) {
                    favoritesActivity.showToast("invalid stream");
                    return;
                }
                if (selectedItem2 instanceof SimpleLiveStream) {
                    SimpleLiveStream simpleLiveStream2 = (LiveStream) selectedItem2;
                    App.instance.pendingCategoryId = simpleLiveStream2.getCategoryId();
                    App.instance.selectedStreamId = simpleLiveStream2.getStreamId();
                    favoritesActivity.startActivity(new Intent(favoritesActivity, LiveStreamsActivity.class));
                    return;
                }
                if (selectedItem2 instanceof SimpleVodStream) {
                    SingleMovieActivity.start(favoritesActivity, (VodStream) selectedItem2);
                    return;
                } else {
                    if (selectedItem2 instanceof SimpleSeries) {
                        SingleSeriesActivity.start(favoritesActivity, (Series) selectedItem2);
                        return;
                    }
                    return;
                }
            case 3:
                // Reads the item at position i and passes the simple movie or series object
                // straight to the start method, with no cast to the full type and no wrapping.
                GeneralVodActivity generalVodActivity = (GeneralVodActivity) dialogHost;
                generalVodActivity.getClass();
                // A null view or adapter ends the click; an item of any other type is ignored.
                if (adapterView != null && adapterView.getAdapter() != null) {
                    Object item2 = adapterView.getAdapter().getItem(i);
                    if (item2 instanceof SimpleVodStream) {
                        SingleMovieActivity.start(generalVodActivity, (SimpleVodStream) item2);
                        return;
                    } else {
                        if (item2 instanceof SimpleSeries) {
                            SingleSeriesActivity.start(generalVodActivity, (SimpleSeries) item2);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 4:
                // A null item closes the screen without setting a result; a LanguageItem has its
                // code stored first and then closes with RESULT_OK.
                LanguageSelectActivity languageSelectActivity = (LanguageSelectActivity) dialogHost;
                languageSelectActivity.getClass();
                if (adapterView != null && adapterView.getAdapter() != null) {
                    LanguageItem languageItem = (LanguageItem) adapterView.getAdapter().getItem(i);
                    if (languageItem == null) {
                        languageSelectActivity.finish();
                    } else {
                        // apply() writes KEY_LOCALE asynchronously. RESULT_OK tells the caller
                        // that a language was chosen.
                        App.instance.getPrefsStore().preferences.edit().putString("KEY_LOCALE", languageItem.code).apply();
                        languageSelectActivity.setResult(Activity.RESULT_OK);
                        languageSelectActivity.finish();
                    }
                }
                return;
            case 5:
                PlaylistsActivity playlistsActivity = (PlaylistsActivity) dialogHost;
                // The item at position i must be a Server or null; any other type throws
                // ClassCastException here.
                Server server = (Server) adapterView.getAdapter().getItem(i);
                // Only a non-null server whose domain passes ServerConfig.isValidUrl and whose
                // account is filled in logs in. Anything else shows "Invalid server.".
                if (server != null && ServerConfig.isValidUrl(server.getDomain())
                        && ServerConfig.areAllNotBlank(server.getDomain(), server.getUsername(), server.getPassword())) {
                    playlistsActivity.showProgress(true);
                    // The cached client is cleared before it is read. The reuse check therefore
                    // finds no client, and because domain, username and password were already
                    // checked non-blank, a new ApiClient is built from this server and stored on
                    // the session.
                    SyncSession syncSession = App.instance;
                    syncSession.client = null;
                    String domain = server.getDomain();
                    String username = server.getUsername();
                    String password = server.getPassword();
                    ApiClient apiClient = syncSession.client;
                    if (apiClient != null && apiClient.config.username.equals(domain)) {
                        apiClient = syncSession.client;
                    } else if (ServerConfig.areAllNotBlank(domain, username, password)) {
                        // Only the domain, username and password come from the server; the other
                        // four ServerConfig fields are empty strings.
                        apiClient = new ApiClient(new ServerConfig("", "", domain, username, password, "", ""));
                        syncSession.client = apiClient;
                    } else {
                        apiClient = null;
                    }
                    // The progress indicator is switched on before the request is sent; the login
                    // callback is built with kind 2 and keeps the server for when the response
                    // arrives.
                    ServerLoginCallback loginCallback = new ServerLoginCallback(playlistsActivity, 2, server);
                    // getUserInfo is called with the server's own credentials, and Retrofit's
                    // enqueue runs it asynchronously; RequestCallback kind 12 receives the
                    // response and holds loginCallback.
                    Call call = apiClient.service.getUserInfo(server.getUsername(), server.getPassword());
                    call.request().tag();
                    call.enqueue(new RequestCallback(apiClient, 12, loginCallback));
                    return;
                }
                playlistsActivity.showToast("Invalid server.");
                return;
            case 6:
                SearchActivity searchActivity = (SearchActivity) dialogHost;
                searchActivity.getClass();
                // Uses the item at position i; a null entry shows the same "invalid stream" toast
                // as the other browsing branches.
                Object item3 = adapterView.getAdapter().getItem(i);
                if (item3 == null) {
                    searchActivity.showToast("invalid stream");
                    return;
                }
                // Live results hand over ids through App.instance, like the favorites branch.
                // Movies and series are wrapped in new VodStream and Series objects instead of
                // being cast.
                if (item3 instanceof SimpleLiveStream) {
                    SimpleLiveStream simpleLiveStream3 = (SimpleLiveStream) item3;
                    App.instance.pendingCategoryId = simpleLiveStream3.getCategoryId();
                    App.instance.selectedStreamId = simpleLiveStream3.getStreamId();
                    searchActivity.startActivity(new Intent(searchActivity, LiveStreamsActivity.class));
                    return;
                }
                if (item3 instanceof SimpleVodStream) {
                    // The simple result is wrapped in a new VodStream here, and in a new Series
                    // below, because search results are simple types.
                    SingleMovieActivity.start(searchActivity, new VodStream((SimpleVodStream) item3));
                    return;
                } else {
                    if (item3 instanceof SimpleSeries) {
                        SingleSeriesActivity.start(searchActivity, new Series((SimpleSeries) item3));
                        return;
                    }
                    return;
                }
            case 7:
                SeriesSeasonsActivity seriesSeasonsActivity = (SeriesSeasonsActivity) dialogHost;
                // Runs only if the activity's episode adapter is set; the item at position i is
                // cast to Episode.
                EpisodeAdapter itemAdapter = seriesSeasonsActivity.episodeAdapter;
                if (itemAdapter != null) {
                    Episode episode = (Episode) itemAdapter.getItem(i);
                    // The playlist item carries the episode id, title and URLs; the resume
                    // position and season/episode extras are filled in below.
                    PlaylistItem mediaTrack = new PlaylistItem(episode.getId(), episode.getTitle(), episode.getUrls());
                    EpisodeAdapter episodeAdapter = seriesSeasonsActivity.episodeAdapter;
                    Integer episodeNum = episode.getEpisodeNum();
                    // getClass() throws NullPointerException when the episode has no number,
                    // before the history map is consulted.
                    episodeNum.getClass();
                    // The resume point is the watched seconds stored for this episode number, or 0
                    // when there is no history map or no entry. For example, with history {3 ->
                    // 120}, episode 3 resumes at 120 and episode 4 at 0.
                    mediaTrack.progressSeconds = episodeAdapter.episodeHistories != null && episodeAdapter.episodeHistories.containsKey(episodeNum) ? ((EpisodeHistory) episodeAdapter.episodeHistories.get(episodeNum)).getEpisodeWatchedSeconds().longValue() : 0L;
                    // Season and episode number are stored as strings, so a null season becomes
                    // the text "null".
                    mediaTrack.putExtra("Season", String.valueOf(episode.getSeason()));
                    mediaTrack.putExtra("Episode", String.valueOf(episode.getEpisodeNum()));
                    // The dialog is given the track, and a MultiplexedCallback of kind 28 that
                    // holds the same track.
                    ContinueWatchingDialog.show(seriesSeasonsActivity, mediaTrack, new MultiplexedCallback(seriesSeasonsActivity, 28, mediaTrack));
                    return;
                }
                return;
            case 8:
                PlayerAspectRatioDialog playerAspectRatioDialog = (PlayerAspectRatioDialog) dialogHost;
                ArrayAdapter arrayAdapter = playerAspectRatioDialog.adapter;
                if (arrayAdapter != null) {
                    // Each adapter entry is a Map.Entry whose key is the ratio code; the entry's
                    // value is not read here.
                    String str = (String) ((Map.Entry) arrayAdapter.getItem(i)).getKey();
                    float f;
                    // A key "W_H" maps to W divided by H as a float: "16_9" gives about 1.778,
                    // "3_2" gives 1.5, "5_4" gives 1.25. "21_9" uses the literal 2.3333333, which
                    // is 21/9. Any other key sends 0.0.
                    switch (str) {
                        case "3_1":
                            f = 3.0f;
                            break;
                        case "3_2":
                            f = 1.5f;
                            break;
                        case "4_3":
                            f = 4.0f / 3.0f;
                            break;
                        case "5_4":
                            f = 1.25f;
                            break;
                        case "16_9":
                            f = 16.0f / 9.0f;
                            break;
                        case "21_9":
                            f = 2.3333333f;
                            break;
                        default:
                            f = 0.0f;
                            break;
                    }
                    // The chosen ratio leaves the dialog only as the ASPECT_RATIO float extra of
                    // this broadcast.
                    Intent intent = new Intent("BROADCAST_ACTION_ASPECT_RATIO_UPDATE");
                    intent.putExtra("ASPECT_RATIO", f);
                    playerAspectRatioDialog.sendBroadcast(intent);
                    return;
                }
                return;
            case 9:
                PlayerChannelBrowserDialog playerChannelBrowserDialog = (PlayerChannelBrowserDialog) dialogHost;
                Object item4 = adapterView.getAdapter().getItem(i);
                // For a category click, the loading state is set first. runInBackground then runs
                // a StreamQueryTask for the category id with query kind 4, with the dialog itself
                // as first argument, and ChannelBrowserCallback kind 1 receives the result.
                if (item4 instanceof BaseCategory) {
                    String categoryId = ((BaseCategory) item4).getCategoryId();
                    playerChannelBrowserDialog.setLoading(true);
                    XtreamRepository categoryLoader = App.instance.getCategoryLoader();
                    androidx.lifecycle.u_2 activity2 = playerChannelBrowserDialog;
                    ChannelBrowserCallback channelBrowserCallback = new ChannelBrowserCallback(playerChannelBrowserDialog, 1);
                    categoryLoader.getClass();
                    XtreamRepository.runInBackground(activity2, new StreamQueryTask(categoryLoader, categoryId, 4), channelBrowserCallback);
                    return;
                }
                // A stream item becomes the current channel; items of any other type are ignored.
                if (item4 instanceof SimpleLiveStream) {
                    SimpleLiveStream simpleLiveStream4 = (SimpleLiveStream) item4;
                    Toast.makeText(playerChannelBrowserDialog, "Stream selected: " + simpleLiveStream4.getName(), Toast.LENGTH_SHORT).show();
                    // selectedId is set on the dialog before the broadcast reads it back as
                    // CHANNEL_ID. The stream adapter, if present, is then redrawn.
                    playerChannelBrowserDialog.selectedId = simpleLiveStream4.getId();
                    Intent intent2 = new Intent("BROADCAST_ACTION_CURRENT_CHANNEL_UPDATE");
                    intent2.putExtra("CHANNEL_ID", playerChannelBrowserDialog.selectedId);
                    intent2.putExtra("CATEGORY_ID", simpleLiveStream4.getCategoryId());
                    intent2.putExtra("CONTENT", simpleLiveStream4);
                    playerChannelBrowserDialog.sendBroadcast(intent2);
                    BaseAdapter baseAdapter = playerChannelBrowserDialog.streamAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                PlayerPlaybackSpeedDialog playerPlaybackSpeedDialog = (PlayerPlaybackSpeedDialog) dialogHost;
                ArrayAdapter arrayAdapter2 = playerPlaybackSpeedDialog.adapter;
                if (arrayAdapter2 != null) {
                    float f2 = 1.0f;
                    try {
                        // The entry text is parsed as the speed. If parsing or the cast fails, the
                        // 1.0 default is sent, so "1.5" sends 1.5 and "x" sends 1.0.
                        f2 = Float.parseFloat((String) arrayAdapter2.getItem(i));
                    } catch (Exception unused) {
                    }
                    Intent intent3 = new Intent("BROADCAST_ACTION_PLAYBACK_SPEED_UPDATE");
                    intent3.putExtra("PLAYBACK_SPEED", f2);
                    playerPlaybackSpeedDialog.sendBroadcast(intent3);
                    return;
                }
                return;
            case 11:
                PlayerSeasonBrowserDialog playerSeasonBrowserDialog = (PlayerSeasonBrowserDialog) dialogHost;
                playerSeasonBrowserDialog.getClass();
                Object item5 = adapterView.getAdapter().getItem(i);
                // A String item is passed to loadSeason as is; an Episode item becomes the current
                // episode; other types are ignored.
                if (item5 instanceof String) {
                    playerSeasonBrowserDialog.loadSeason(item5.toString());
                    return;
                }
                if (item5 instanceof Episode) {
                    Episode episode2 = (Episode) item5;
                    Toast.makeText(playerSeasonBrowserDialog, "Episode selected: " + episode2.getTitle(), Toast.LENGTH_SHORT).show();
                    // episodeId is set on the dialog before the broadcast reads it back as
                    // EPISODE_ID. The adapter, if present, is redrawn afterwards.
                    playerSeasonBrowserDialog.episodeId = episode2.getId();
                    Intent intent4 = new Intent("BROADCAST_ACTION_CURRENT_EPISODE_UPDATE");
                    intent4.putExtra("EPISODE_ID", playerSeasonBrowserDialog.episodeId);
                    intent4.putExtra("SEASON", episode2.getSeason());
                    intent4.putExtra("CONTENT", episode2);
                    playerSeasonBrowserDialog.sendBroadcast(intent4);
                    BaseAdapter baseAdapter2 = playerSeasonBrowserDialog.streamAdapter;
                    if (baseAdapter2 != null) {
                        baseAdapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                PlayerTrackDialog playerTrackDialog = (PlayerTrackDialog) dialogHost;
                ArrayAdapter arrayAdapter3 = playerTrackDialog.trackAdapter;
                if (arrayAdapter3 != null) {
                    // The item at position i must be a TrackOption, and its type selects the
                    // broadcast action.
                    TrackOption trackOption = (TrackOption) arrayAdapter3.getItem(i);
                    Intent intent5 = null;
                    // The track option's type picks the broadcast: 1 for video, 2 for audio, 3 for
                    // text.
                    int trackType = trackOption.type;
                    if (trackType == 2) {
                        intent5 = new Intent("BROADCAST_ACTION_AUDIO_TRACK_UPDATE");
                    } else if (trackType == 1) {
                        intent5 = new Intent("BROADCAST_ACTION_VIDEO_TRACK_UPDATE");
                    } else if (trackType == 3) {
                        intent5 = new Intent("BROADCAST_ACTION_TEXT_TRACK_UPDATE");
                    }
                    // The whole TrackOption object travels in the TRACK extra, not just its type.
                    intent5.putExtra("TRACK", trackOption);
                    playerTrackDialog.sendBroadcast(intent5);
                    return;
                }
                return;
            default:
                // Any kind not matched above, including 13 and up or a negative kind, lands here
                // and expects a PlayerVodBrowserDialog host.
                PlayerVodBrowserDialog playerVodBrowserDialog = (PlayerVodBrowserDialog) dialogHost;
                Object item6 = adapterView.getAdapter().getItem(i);
                // Mirrors the channel browser branch: categories run a StreamQueryTask with query
                // kind 3 and VodBrowserCallback kind 1, and a movie item is broadcast as the
                // current VOD.
                if (item6 instanceof BaseCategory) {
                    String categoryId2 = ((BaseCategory) item6).getCategoryId();
                    playerVodBrowserDialog.setLoading(true);
                    XtreamRepository categoryLoader2 = App.instance.getCategoryLoader();
                    androidx.lifecycle.u_2 activity3 = playerVodBrowserDialog;
                    VodBrowserCallback vodBrowserCallback = new VodBrowserCallback(playerVodBrowserDialog, 1);
                    categoryLoader2.getClass();
                    XtreamRepository.runInBackground(activity3, new StreamQueryTask(categoryLoader2, categoryId2, 3), vodBrowserCallback);
                    return;
                }
                if (item6 instanceof SimpleVodStream) {
                    SimpleVodStream simpleVodStream = (SimpleVodStream) item6;
                    Toast.makeText(playerVodBrowserDialog, "Stream selected: " + simpleVodStream.getName(), Toast.LENGTH_SHORT).show();
                    // vodId is stored on the dialog before the broadcast reads it back as VOD_ID.
                    playerVodBrowserDialog.vodId = simpleVodStream.getId();
                    Intent intent6 = new Intent("BROADCAST_ACTION_CURRENT_VOD_UPDATE");
                    intent6.putExtra("VOD_ID", playerVodBrowserDialog.vodId);
                    intent6.putExtra("CATEGORY_ID", simpleVodStream.getCategoryId());
                    intent6.putExtra("CONTENT", simpleVodStream);
                    playerVodBrowserDialog.sendBroadcast(intent6);
                    BaseAdapter baseAdapter3 = playerVodBrowserDialog.streamAdapter;
                    if (baseAdapter3 != null) {
                        baseAdapter3.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
