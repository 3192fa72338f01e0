/*
 * Shows the details page for one VOD stream: name, poster, favourite state and a grid of related
 * titles, with watch, trailer and favourite buttons. The stream arrives as the "VOD" serializable
 * extra, which start() sets. onCreate fills in what the stream object already holds, then makes
 * three requests: VOD info from the panel service, this stream's watch history from the account
 * API, and the streams in the same category for the related grid. The two overridden base-class
 * hooks refresh the favourite icon and re-request the watch history.
 */
package com.evroza.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import favorites.FavoriteManager;

import app.api.ApiService;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.jess.ui.TwoWayGridView;
import com.calroria.logibutton.LogiButton;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.vodinfo.VodInfo;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.VodStreamHistory;

import java.util.ArrayList;

import app.image.ImageRequest;

import app.splash.ScreenCallback;

import app.ui.RunnableDispatcher;

import app.ui2.AccountBaseActivity;
import app.ui2.CompositeCallback;
import app.ui2.MovieClickHandler;
import app.ui2.SingleMovieCallbacks;

import app.xtream.sync.ServerConfig;

public class SingleMovieActivity extends AccountBaseActivity
{
    public VodInfo vodInfo;
    public VodStreamHistory vodHistory;
    public ProgressBar progressBar;
    public SimpleVodStream vodStream;
    public TextView nameView;
    public ImageView posterView;
    public TextView imdbView;
    public TextView durationView;
    public TextView plotView;
    public TwoWayGridView relatedGrid;
    public LogiButton watchButton;
    public LogiButton trailerButton;
    public LogiButton favoriteButton;

    public SingleMovieActivity() {
        super(0);
    }
    
    /**
     * Stores the stream under "VOD", the same key onCreate reads back.
     */
    public static void start(final Activity activity, final SimpleVodStream simpleVodStream) {
        final Intent intent = new Intent(activity, SingleMovieActivity.class);
        intent.putExtra("VOD", simpleVodStream);
        activity.startActivity(intent);
    }
    
    @Override
    public final void onSeriesWatchingStatusRequired(final Intent intent) {
        this.updateFavoriteIcon();
    }

    @Override
    public final void onMoviesWatchingStatusRequired(final Intent intent) {
        this.saveWatchHistory();
    }
    
    public final void updateFavoriteIcon() {
        if (this.vodStream == null) {
            return;
        }
        final FavoriteManager repository = App.instance.getRepository();
        final int id = this.vodStream.getId();
        // Favourite state is looked up by stream id with the type "VOD"; a favourite gets the
        // filled icon, anything else the outline icon.
        if (FavoriteManager.isFavorite(id, "VOD")) {
            this.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_primary_20, 0, 0, 0);
        }
        else {
            this.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_outline_20, 0, 0, 0);
        }
    }
    
    public final void saveWatchHistory() {
        if (this.vodStream == null) {
            return;
        }
        // The history object is created before the server check, so it exists even when the
        // request below is skipped.
        if (this.vodHistory == null) {
            this.vodHistory = new VodStreamHistory();
        }
        final ServerConfig server = App.instance.readServer();
        if (server == null) {
            // With no saved server this returns quietly, while onCreate carries on with the other
            // requests.
            return;
        }
        final ApiClient loginApiClient = App.instance.getApiClient();
        final Integer id = this.vodStream.getId();
        final String name = server.name;
        final ScreenCallback screenCallback = new ScreenCallback(6, this);
        final ArrayList<Integer> list = new ArrayList<>();
        list.add(id);
        // The single id is sent as a one-item list, with ApiCallbackHandler and the tag 15 where
        // SeriesSeasonsActivity uses ResponseCallback.
        loginApiClient.api.postVodHistoryIds(list, name).enqueue(new ApiCallbackHandler(loginApiClient, screenCallback, 15));
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_single_vod);
        this.vodStream = (SimpleVodStream)this.getIntent().getSerializableExtra("VOD");
        // Without a stream nothing else can be shown, so the screen is closed before any view or
        // request is set up.
        if (this.vodStream == null) {
            this.showToast("invalid vod");
            this.finish();
            return;
        }
        this.nameView = (TextView)this.findViewById(R.id.txtName);
        this.posterView = (ImageView)this.findViewById(R.id.imgPoster);
        this.imdbView = (TextView)this.findViewById(R.id.txtImdb);
        this.durationView = (TextView)this.findViewById(R.id.txtDuration);
        final TextView textView = (TextView)this.findViewById(R.id.txtYear);
        this.plotView = (TextView)this.findViewById(R.id.txtPlot);
        this.watchButton = (LogiButton)this.findViewById(R.id.btnWatch);
        this.trailerButton = (LogiButton)this.findViewById(R.id.btnTrailer);
        this.favoriteButton = (LogiButton)this.findViewById(R.id.btnFavorite);
        this.relatedGrid = (TwoWayGridView)this.findViewById(R.id.twoWayRelated);
        this.progressBar = (ProgressBar)this.findViewById(R.id.watchingProgress);
        this.nameView.setText(this.vodStream.getName());
        // The plot starts empty; no other line in this file sets its text.
        this.plotView.setText("");
        // A null or whitespace-only poster URL falls back to the default image; otherwise the same
        // image is used as placeholder and error image.
        if (this.vodStream.getPoster() != null && !this.vodStream.getPoster().trim().isEmpty()) {
            final ImageRequest request = App.instance.getRequestManager().load(this.vodStream.getPoster());
            request.noFade = true;
            request.placeholder(R.drawable.default_poster);
            request.error(R.drawable.default_poster);
            request.into(this.posterView);
        }
        else {
            this.posterView.setImageResource(R.drawable.default_poster);
        }
        this.watchButton.setOnClickListener(new MovieClickHandler(this, 0));
        this.trailerButton.setOnClickListener(new MovieClickHandler(this, 1));
        this.favoriteButton.setOnClickListener(new MovieClickHandler(this, 2));
        // The runnable is posted on the watch button with a 100 ms delay, so it runs after
        // onCreate has returned.
        this.watchButton.postDelayed(new RunnableDispatcher(27, this), 100L);
        // The favourite icon is set from stored favourites before any network reply arrives.
        this.updateFavoriteIcon();
        // Progress is shown just before the info request is sent.
        this.showProgress(true);
        // The VOD info goes through App's session client, a different ApiClient class from the one
        // used for watch history.
        final app.api.ApiClient session = App.instance.getSession();
        final int id = this.vodStream.getId();
        final SingleMovieCallbacks vodInfoCallback = new SingleMovieCallbacks(this, 0);
        final ApiService service = session.service;
        final ServerConfig config = session.config;
        // The request takes the session config's password and host, with the stream id passed as a
        // string.
        service.getVodInfo(config.password, config.host, String.valueOf(id)).enqueue(new app.favorites.PanelResponseCallback(session, 11, vodInfoCallback));
        this.saveWatchHistory();
        this.relatedGrid.setOnItemClickListener(new CompositeCallback(4, this));
        // Related titles are requested by the stream's category id, and the reply goes to a second
        // SingleMovieCallbacks with the tag 1.
        App.instance.getSession().loadVodStreams(this.vodStream.getCategoryId(), new SingleMovieCallbacks(this, 1));
    }
}
