/*
 * Shows one series: its poster, a horizontal grid of seasons and a list of episodes, and it asks
 * the server for the account's watch history for that series. The Series arrives as the "SERIES"
 * serializable extra. The season map arrives through the static pendingSeasons field, which is
 * read once and cleared here; if it is unset the map is empty. onCreate builds a "Season N" label
 * for each map key and posts a RunnableDispatcher when there is at least one. loadSeriesHistory
 * runs at the end of onCreate and again from onSimpleVodLoad.
 */
package com.evroza.app.activity;

import app.ui.RunnableDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.jess.ui.TwoWayGridView;
import com.calroria.xtream.api.model.Series;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;
import com.garmenix.lib.api.model.SeriesHistory;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.image.ImageRequest;

import app.splash.ScreenCallback;

import app.ui2.AccountBaseActivity;
import app.ui2.CompositeCallback;
import app.ui2.ItemClickListener;

import app.xtream.sync.ServerConfig;

import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.LiveStreamAdapter;
import app.ui.adapter.StringPair;

public class SeriesSeasonsActivity extends AccountBaseActivity
{
    // Seasons handed over by the launching screen; taken over and cleared in onCreate.
    public static HashMap pendingSeasons;
    public Series series;
    public TwoWayGridView seasonsGrid;
    public ListView episodesList;
    public EpisodeAdapter episodeAdapter;
    /**
     * Map keyed by season string; only the keys are read in this file, to build the season labels.
     */
    public HashMap seasons;
    public SeriesHistory history;
    public ImageView posterView;
    public String selectedSeason;

    public SeriesSeasonsActivity() {
        super(0);
    }
    
    @Override
    public final void onSimpleVodLoad(final Intent intent) {
        // The base-class hook only re-issues the history request.
        this.loadSeriesHistory();
    }
    
    public final void loadSeriesHistory() {
        // If onCreate finished early because the series was missing, this call does nothing.
        if (this.series == null) {
            return;
        }
        final ServerConfig server = App.instance.readServer();
        // Without a saved server the history cannot be requested, so the screen is closed rather
        // than left half-loaded.
        if (server == null) {
            this.showToast("No server selected");
            this.finish();
            return;
        }
        // Created only once and then kept, so repeated calls reuse the same object.
        if (this.history == null) {
            this.history = new SeriesHistory();
        }
        final ApiClient loginApiClient = App.instance.getApiClient();
        final Integer id = this.series.getId();
        final String name = server.name;
        final ScreenCallback screenCallback = new ScreenCallback(5, this);
        // The endpoint takes a list of ids; this screen only ever sends the one series id.
        final ArrayList<Integer> list = new ArrayList<>();
        list.add(id);
        // The ScreenCallback and the ResponseCallback share the tag 5.
        loginApiClient.api.postSeriesHistoryIds(list, name).enqueue(new ResponseCallback(loginApiClient, screenCallback, 5));
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.series = (Series)this.getIntent().getSerializableExtra("SERIES");
        if (this.series == null) {
            this.showToast("Invalid object");
            this.finish();
            return;
        }
        // The static map is taken over and then set to null, so a later launch without a new map
        // starts with an empty one instead of reusing these seasons.
        this.seasons = SeriesSeasonsActivity.pendingSeasons;
        if (this.seasons == null) {
            this.seasons = new HashMap<>();
        }
        SeriesSeasonsActivity.pendingSeasons = null;
        this.setContentView(R.layout.activity_series_seasons);
        this.posterView = (ImageView)this.findViewById(R.id.imgPoster);
        // A null or whitespace-only poster URL goes straight to the default image; otherwise the
        // default image also serves as placeholder and error image.
        if (this.series.getPoster() != null && !this.series.getPoster().trim().isEmpty()) {
            final ImageRequest request = App.instance.getRequestManager().load(this.series.getPoster());
            request.noFade = true;
            request.placeholder(R.drawable.default_poster);
            request.error(R.drawable.default_poster);
            request.into(this.posterView);
        }
        else {
            this.posterView.setImageResource(R.drawable.default_poster);
        }
        (this.seasonsGrid = (TwoWayGridView)this.findViewById(R.id.twoWaySeasons)).setOnItemClickListener(new CompositeCallback(3, this));
        (this.episodesList = (ListView)this.findViewById(R.id.listEpisodes)).setOnItemClickListener(new ItemClickListener(this, 7));
        if (this.seasons != null) {
            final ArrayList list = new ArrayList<>();
            // Labels follow HashMap iteration order, which is unspecified, so keys "1", "2" and
            // "10" are not guaranteed to appear in numeric order.
            final Iterator<String> iterator = ((Set<String>)this.seasons.keySet()).iterator();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                // A key of "3" becomes the label "Season 3", while the key itself is kept in code.
                final String label = StringUtils.concat("Season ", key);
                final StringPair stringPair = new StringPair();
                stringPair.code = key;
                stringPair.name = label;
                list.add(stringPair);
            }
            this.seasonsGrid.setAdapter(new LiveStreamAdapter(this, list));
            if (!list.isEmpty()) {
                // The posted runnable runs after the current UI work; it is skipped when there are
                // no seasons.
                this.seasonsGrid.post(new RunnableDispatcher(25, this));
            }
        }
        this.loadSeriesHistory();
    }
}
