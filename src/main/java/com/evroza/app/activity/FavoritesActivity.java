package com.evroza.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import app.ui.adapter.StreamAdapter;
import app.ui2.AccountBaseActivity;
import app.ui2.FavoritesClickListener;
import app.ui2.ItemClickListener;

import com.evroza.oneori.R;

/**
 * The backend's favourites of the current playlist, in live / movies / series tabs
 * (FavoritesClickListener); a click opens the channel, movie or series (ItemClickListener kind 2).
 */
public class FavoritesActivity extends AccountBaseActivity {

    public GridView gridView;
    public StreamAdapter adapter;
    public View emptyView;

    public FavoritesActivity() {
        super(0);
    }

    @Override
    public final String getScreenTitle() {
        return getString(R.string.favorites);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        this.emptyView = findViewById(R.id.layoutEmpty);
        this.gridView = (GridView) findViewById(R.id.gridStreams);
        this.gridView.setOnItemClickListener(new ItemClickListener(this, 2));
        findViewById(R.id.btnMovies).setOnClickListener(new FavoritesClickListener(this, 0));
        findViewById(R.id.btnSeries).setOnClickListener(new FavoritesClickListener(this, 1));
        View liveTab = findViewById(R.id.btnLive);
        liveTab.setOnClickListener(new FavoritesClickListener(this, 2));
        // Live is the first tab.
        liveTab.requestFocus();
        liveTab.performClick();
    }

    /** The empty state shows while the grid has no rows. */
    public final void updateEmptyState() {
        boolean empty = this.adapter == null || this.adapter.getCount() == 0;
        this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
