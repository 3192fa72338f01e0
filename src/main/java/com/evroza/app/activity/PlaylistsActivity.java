/*
 * Shows the account's playlists in a grid, with a count label and an empty-state layout beside the
 * data layout. onCreate builds the views and attaches helper listeners to the two add buttons and
 * to grid clicks and long clicks, each listener built with this activity and a tag. The grid's
 * adapter starts over an empty list. Each onResume shows progress and requests the server list
 * through the shared API client, handing the reply to a PlaylistsLoader built with this activity;
 * the view fields are public.
 */
package com.evroza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.PanelAssets;
import com.evroza.app.dialog.ExitDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

import java.util.ArrayList;

import app.ui2.AccountBaseActivity;
import app.ui2.ItemClickListener;
import app.ui2.ItemLongClickHandler;
import app.ui2.PlaylistsClickListener;
import app.ui2.PlaylistsLoader;

import app.ui.adapter.OptionListAdapter;

public class PlaylistsActivity extends AccountBaseActivity
{
    public GridView playlistsGrid;
    public OptionListAdapter playlistsAdapter;
    public TextView countText;
    public View dataView;
    public View emptyView;

    public boolean loaded = true;

    public PlaylistsActivity() {
        super(0);
    }
    
    /**
     * Every back press is intercepted here: it opens ExitDialog and returns true, so back never
     * reaches the default handling from this screen.
     */
    @Override
    public final boolean isBackNavigationBlocked()
    {
        startActivity(new Intent(this, ExitDialog.class));
        return true;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_playlists);
        PanelAssets.apply(this);
        this.countText = (TextView)this.findViewById(R.id.txtPlaylistCount);
        this.dataView = this.findViewById(R.id.layoutData);
        this.emptyView = this.findViewById(R.id.layoutEmpty);
        // Both add buttons share one listener class; the second constructor argument (0 or 1) is
        // the only difference between them.
        this.findViewById(R.id.btnAddPlaylist1).setOnClickListener(new PlaylistsClickListener(this, 0));
        this.findViewById(R.id.btnAddPlaylist2).setOnClickListener(new PlaylistsClickListener(this, 1));
        (this.playlistsGrid = (GridView)this.findViewById(R.id.gridPlaylists)).setOnItemLongClickListener(new ItemLongClickHandler(this, 3));
        this.playlistsGrid.setOnItemClickListener(new ItemClickListener(this, 5));
        // The adapter gets a fresh empty list, so the grid shows nothing until the adapter is
        // filled elsewhere.
        this.playlistsAdapter = new OptionListAdapter(App.instance, new ArrayList());
        this.playlistsGrid.setAdapter(this.playlistsAdapter);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Progress is shown on every resume, not only the first, because the server list is
        // requested again each time the screen returns to the front.
        this.showProgress(true);
        final ApiClient loginApiClient = App.instance.getApiClient();
        final PlaylistsLoader callback = new PlaylistsLoader(this, 0);
        // ResponseCallback receives the client as well as the loader, together with the tag 0.
        loginApiClient.api.getServers().enqueue(new ResponseCallback(loginApiClient, callback, 0));
    }
}
