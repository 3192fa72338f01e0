/*
 * Shows one series' detail screen. The series arrives as a serializable intent extra, and onCreate
 * binds the name, poster, favorite icon and button handlers. It then asks the session for the
 * series in the same category and, when the series has a non-zero series id, for the series' full
 * info while a progress indicator is shown. Later events come back through callbacks bound to this
 * activity: onSeriesWatchingStatusRequired redraws the favorite icon, and onSimpleVodLoad posts
 * this series id to the history endpoint. The series field stays null until onCreate reads it, so
 * both helpers return early before then.
 */
package com.evroza.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageRequest;
import app.splash.ScreenCallback;
import app.ui.RunnableDispatcher;
import app.ui2.AccountBaseActivity;
import app.ui2.CompositeCallback;
import app.ui2.SeriesClickHandler;
import app.ui2.SeriesInfoCallbacks;
import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.jess.ui.TwoWayGridView;
import com.calroria.logibutton.LogiButton;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;
import com.garmenix.lib.api.model.SeriesHistory;

import java.util.ArrayList;

public class SingleSeriesActivity extends AccountBaseActivity {

    /**
     * Set once from the "SERIES" extra in onCreate and null before that; refreshFavoriteIcon and
     * loadRelatedSeries both check it.
     */
    public SimpleSeries series;
    public SeriesInfo seriesInfo;

    public TextView nameView;
    public ImageView posterView;
    public TextView imdbView, durationView, plotView;
    public LogiButton watchButton, trailerButton, favoriteButton;
    public TwoWayGridView relatedGrid;
    /**
     * Created on the first call to loadRelatedSeries and reused by later calls.
     */
    public SeriesHistory history;

    public SingleSeriesActivity() {
        super(0);
    }

    /**
     * The extra key "SERIES" must match the key onCreate reads with getSerializableExtra, so the
     * series travels as a Serializable.
     */
    public static void start(Activity activity, SimpleSeries series) {
        Intent i = new Intent(activity, SingleSeriesActivity.class);
        i.putExtra("SERIES", series);
        activity.startActivity(i);
    }

    @Override
    public final void onSeriesWatchingStatusRequired(Intent request) {
        refreshFavoriteIcon();
    }

    @Override
    public final void onSimpleVodLoad(Intent request) {
        loadRelatedSeries();
    }

    /**
     * Asks the app repository whether this series id is a favorite under the "SERIES" kind, then
     * swaps the button's left drawable between the filled and outline icons. It does nothing while
     * series is null and relies on favoriteButton having been bound in onCreate.
     */
    public final void refreshFavoriteIcon() {
        if (series == null) return;
        if (App.instance.getRepository().isFavorite(series.getId(), "SERIES")) {
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_primary_20, 0, 0, 0);
        } else {
            favoriteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_outline_20, 0, 0, 0);
        }
    }


    /**
     * Sends a one-element list holding this series id, together with the stored server's name, to
     * the series-history endpoint. The reply is handled asynchronously by a ResponseCallback
     * wrapping a ScreenCallback on this activity. Nothing is sent when series is null or no server
     * config is stored.
     */
    public final void loadRelatedSeries() {
        if (series != null) {
            if (history == null)
                history = new SeriesHistory();
            ServerConfig serverConfig = App.instance.readServer();
            if (serverConfig != null) {
                ApiClient apiClient = App.instance.getApiClient();
                Integer seriesId = series.getId();
                String serverName = serverConfig.name;
                ScreenCallback callback = new ScreenCallback(7, this);
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(seriesId);
                apiClient.api.postSeriesHistoryIds(ids, serverName).enqueue(new ResponseCallback(apiClient, callback, 5));
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_vod);

        series = (SimpleSeries) getIntent().getSerializableExtra("SERIES");
        // A missing extra closes the screen with a toast, and the return keeps the rest of
        // onCreate from touching views on a finishing activity.
        if (series == null) {
            showToast("invalid series");
            finish();
            return;
        }


        {
            nameView = (TextView) findViewById(R.id.txtName);
            posterView = (ImageView) findViewById(R.id.imgPoster);
            imdbView = (TextView) findViewById(R.id.txtImdb);
            durationView = (TextView) findViewById(R.id.txtDuration);
            TextView yearView = (TextView) findViewById(R.id.txtYear);
            plotView = (TextView) findViewById(R.id.txtPlot);
            watchButton = (LogiButton) findViewById(R.id.btnWatch);
            trailerButton = (LogiButton) findViewById(R.id.btnTrailer);
            favoriteButton = (LogiButton) findViewById(R.id.btnFavorite);
            relatedGrid = (TwoWayGridView) findViewById(R.id.twoWayRelated);
        }

        nameView = (TextView) findViewById(R.id.txtName);
        posterView = (ImageView) findViewById(R.id.imgPoster);
        imdbView = (TextView) findViewById(R.id.txtImdb);
        durationView = (TextView) findViewById(R.id.txtDuration);
        TextView yearView = (TextView) findViewById(R.id.txtYear);
        plotView = (TextView) findViewById(R.id.txtPlot);
        watchButton = (LogiButton) findViewById(R.id.btnWatch);
        trailerButton = (LogiButton) findViewById(R.id.btnTrailer);
        favoriteButton = (LogiButton) findViewById(R.id.btnFavorite);
        relatedGrid = (TwoWayGridView) findViewById(R.id.twoWayRelated);


        watchButton.setText(getString(R.string.seasons_episods));
        watchButton.setOnClickListener(new SeriesClickHandler(this, 0));
        trailerButton.setOnClickListener(new SeriesClickHandler(this, 1));
        favoriteButton.setOnClickListener(new SeriesClickHandler(this, 2));
        // Posted through the watch button so the dispatcher runs on the UI thread about 100 ms
        // after onCreate returns.
        watchButton.postDelayed(new RunnableDispatcher(28, this), 100);

        if (series != null) {
            nameView.setText(series.getName());
            // A null, empty or whitespace-only poster URL skips the image request and shows the
            // default poster directly; a failed load falls back to the same drawable.
            if (series.getPoster() != null && !series.getPoster().trim().isEmpty()) {
                ImageRequest request = App.instance.getRequestManager().load(series.getPoster());
                request.noFade = true;
                request.placeholder(R.drawable.default_poster);
                request.error(R.drawable.default_poster);
                request.into(posterView);
            } else
                posterView.setImageResource(R.drawable.default_poster);
            refreshFavoriteIcon();
            relatedGrid.setOnItemClickListener(new CompositeCallback(5, this));
            // Requests the series of this series' category, with replies going to a separate
            // SeriesInfoCallbacks instance from the one used for the info request below.
            App.instance.getSession().loadSeries(series.getCategoryId(), new SeriesInfoCallbacks(this, 1));
        }

        // A series id of 0 means no detail request is made, so the progress indicator is never
        // shown in that case.
        if (series != null && series.getSeriesId() != 0) {
            showProgress(true);
            App.instance.getSession().loadSeriesInfo(series.getSeriesId(), new SeriesInfoCallbacks(this, 0));
        }

    }
}
