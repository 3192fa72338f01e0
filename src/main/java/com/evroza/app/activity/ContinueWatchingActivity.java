package com.evroza.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import app.ui.adapter.StreamAdapter;
import app.ui2.AccountBaseActivity;
import app.ui2.ContinueWatchingClickListener;
import app.ui2.ContinueWatchingLoader;
import app.ui2.ItemClickListener;
import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

/**
 * The backend's watch history of the current playlist, in live / movies / series tabs
 * (ContinueWatchingClickListener 1 to 3); a click opens the item to resume (ItemClickListener
 * kind 1), and the clear button empties the open tab's history.
 */
public class ContinueWatchingActivity extends AccountBaseActivity {

    public String categoryType = "CATEGORY_TYPE_LIVE";
    public GridView gridView;
    public StreamAdapter adapter;
    public View emptyView;

    public ContinueWatchingActivity() {
        super(0);
    }

    @Override
    public final String getScreenTitle() {
        return "Continue Watching";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_watching);
        this.emptyView = findViewById(R.id.layoutEmpty);
        this.gridView = (GridView) findViewById(R.id.gridStreams);
        this.gridView.setOnItemClickListener(new ItemClickListener(this, 1));
        findViewById(R.id.btnClear).setOnClickListener(new ContinueWatchingClickListener(this, 0));
        findViewById(R.id.btnLive).setOnClickListener(new ContinueWatchingClickListener(this, 1));
        findViewById(R.id.btnMovies).setOnClickListener(new ContinueWatchingClickListener(this, 2));
        findViewById(R.id.btnSeries).setOnClickListener(new ContinueWatchingClickListener(this, 3));
        selectCategoryTab();
    }

    /**
     * Clears the whole history of one stream type (LIVE, VOD or SERIES) on the backend; on success
     * ContinueWatchingLoader kind 3 reloads the open tab.
     */
    public final void search(String streamType) {
        ServerConfig server = App.instance.readServer();
        if (server == null) {
            showToast("No server selected.");
            return;
        }
        showProgress(true);
        ApiClient apiClient = App.instance.getApiClient();
        apiClient.api.clearHistory(server.name, "ALL", streamType).enqueue(new ResponseCallback(apiClient, new ContinueWatchingLoader(this, 3), 4));
    }

    /** Loads the tab of categoryType again. */
    public final void selectCategoryTab() {
        int id;
        switch (this.categoryType) {
            case "CATEGORY_TYPE_MOVIES":
                id = R.id.btnMovies;
                break;
            case "CATEGORY_TYPE_SERIES":
                id = R.id.btnSeries;
                break;
            default:
                id = R.id.btnLive;
                break;
        }
        View tab = findViewById(id);
        tab.requestFocus();
        tab.performClick();
    }

    /** The empty state shows while the grid has no rows. */
    public final void updateEmptyState() {
        boolean empty = this.adapter == null || this.adapter.getCount() == 0;
        this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
