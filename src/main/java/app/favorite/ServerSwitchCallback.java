/*
 * Handles API results for several screens, chosen by kind: 1 for the subtitles player, 2 for the
 * playlists screen and 3 for the parent-lock settings, with target being that screen. onFinish
 * hides that screen's progress, onError reports the failure, and onSuccess acts only for kind 3.
 * Two extra methods read target and argument differently: loadSeriesFavorites expects a
 * FavoriteManager and a FavoritesListener, and switchServer expects a PlaylistsActivity and a
 * Status.
 */
package app.favorite;

import app.ui.adapter.OptionListAdapter;

import android.content.Intent;

import callback.ApiCallback;

import com.evroza.app.App;
import com.evroza.app.activity.PlayerSubtitlesActivity;
import com.evroza.app.activity.PlaylistHomeActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.Status;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.Server;

import favorites.FavoriteManager;

import app.xtream.sync.ServerConfig;
import app.xtream.sync.XtreamRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import json.JsonMapper;
import com.google.gson.JsonIOException;

import app.ui.settings.ParentLockFragment;

import stream.BuilderWriter;

import prefs.PrefsStore;

import app.worker.DispatchRunnable;

public final class ServerSwitchCallback extends ApiCallback {
	/**
	 * Selects the branch in each callback; any value other than 1 to 3 makes all three callbacks
	 * do nothing.
	 */
	public final int kind;
    public final Object target;
    public final Object argument;


    public ServerSwitchCallback(Object target, int kind, Object argument) {
    	this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public void onSuccess() {
    	switch(kind) {
    	// Here argument holds the new password as a String; it is stored before the toast confirms
    	// the change.
    	case 3: {
        App.instance.login.setParentPassword((String) this.argument);
        ParentLockFragment parentLockFragment = (ParentLockFragment) this.target;
        parentLockFragment.showToast(parentLockFragment.p(R.string.parent_password_changed));
        return;
    	}
    	default:
    		return;
        }
    }

    @Override
    public void onFinish() {
    	switch(kind) {
    	case 1: {
        ((PlayerSubtitlesActivity) this.target).showProgress(false);
        return;
    	}
    	case 2: {
            ((PlaylistsActivity) this.target).showProgress(false);
            return;
        }
    	case 3: {
        ((ParentLockFragment) this.target).showProgress(false);
        return;
    	}
    	default:
    		return;
        }
    }

    @Override
    public void onError(int code, Throwable throwable) {
    	switch(kind) {
    	// Kind 1 hands the error to a runnable on the UI thread rather than showing it from here.
    	case 1: {
        ((PlayerSubtitlesActivity) this.target).runOnUiThread(new DispatchRunnable(this,26,throwable));
        return;
    	}
    	case 2: {
            ((PlaylistsActivity) this.target).showToast(throwable.getMessage());
            return;
        }
    	case 3: {
        ParentLockFragment parentLockFragment = (ParentLockFragment) this.target;
        parentLockFragment.showToast(throwable.getMessage());
        return;
    	}
    	default:
    		return;
        }
    }

    /**
     * Series histories are built without a server, appended to the shared seriesFavorites list and
     * broadcast with TYPE SERIES. The whole list then goes to the listener held in argument, if
     * that is non-null.
     */
    public void loadSeriesFavorites(HashMap hashMap) {
        for (SeriesHistory history : (Collection<SeriesHistory>) hashMap.values()) {
            FavoriteManager.seriesFavorites.add(SeriesHistory.buildStream(history));
        }
        Intent intent = new Intent("ACTION_FAVORITE_LOAD");
        intent.putExtra("TYPE", "SERIES");
        ((App) ((FavoriteManager) this.target).context).sendBroadcast(intent);
        FavoritesListener favoritesListener = (FavoritesListener) this.argument;
        if (favoritesListener != null) {
            favoritesListener.onSeriesFavoritesLoaded(FavoriteManager.seriesFavorites);
        }
    }

    /**
     * Saves the chosen server, rebuilds the local database for it, resets selection state on App
     * and reopens the home screen. A null server, or one whose domain fails isValidUrl, only shows
     * a toast.
     */
    public void switchServer(Server server) {
    	Status status1 = (Status) this.argument;
        PlaylistsActivity playlistsActivity = (PlaylistsActivity) this.target;
        if (server == null || !ServerConfig.isValidUrl(server.getDomain())) {
            playlistsActivity.showToast("Invalid server");
            return;
        }
        // Timezone and expiry date come from the Status in argument, not from the Server, so
        // argument must carry both server info and user info.
        ServerConfig serverConfig = new ServerConfig(server.getId().toString(), server.getName(), server.getDomain(), server.getUsername(), server.getPassword(), status1.getServerInfo().getTimezone(), status1.getUserInfo().getExpDate());
        List<String> allowedOutputFormats = status1.getUserInfo().getAllowedOutputFormats();
        if (serverConfig.entries == null) {
            serverConfig.entries = new ArrayList<>();
        }
        serverConfig.entries = allowedOutputFormats;
        // store the selected server as JSON in the preferences
        PrefsStore prefsStore = App.instance.getPrefsStore();
        JsonMapper jsonMapper = new JsonMapper();
        StringBuilder builder = new StringBuilder();
        try {
            // The config is serialized into the StringBuilder through a Writer wrapper. An
            // IOException is rethrown unchecked as JsonIOException, which aborts the switch before
            // anything is saved.
            jsonMapper.writeJson(serverConfig, ServerConfig.class, jsonMapper.newJsonWriter(new BuilderWriter(builder)));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        String json = builder.toString();
        // apply() writes the preference asynchronously, so this call returns before the value
        // reaches disk.
        prefsStore.preferences.edit().putString("KEY_SERVER", json).apply();
        // start over with a fresh database for the new server
        XtreamRepository repository = App.instance.getCategoryLoader();
        // The database is deleted first, then createTables makes a new empty one, which setConfig
        // needs to write into.
        repository.context.deleteDatabase("appdb");
        repository.createTables();
        repository.setConfig(serverConfig);
        // These resets run only after setConfig has stored the new config.
        App.instance.client = null;
        playlistsActivity.setTitle(server.getName());
        App.instance.selectedStreamId = 0;
        App.instance.pendingCategoryId = "";
        OptionListAdapter optionListAdapter = playlistsActivity.playlistsAdapter;
        try {
            // The highlighted row is the saved server's name read back as an integer; for example,
            // a name of "2" selects position 2.
            optionListAdapter.selectedPosition = Integer.parseInt(App.instance.readServer().name);
        } catch (Exception e) {
            // not a number: the selection stays as it is
        }
        optionListAdapter.notifyDataSetChanged();
        Intent intent = new Intent(playlistsActivity, PlaylistHomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK starts the home screen in a new task unless a task for it already
        // exists.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An existing top PlaylistHomeActivity is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        playlistsActivity.startActivity(intent);
    }
}
