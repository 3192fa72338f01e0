/*
 * Handles long presses for several list screens, and type chooses how owner is cast. Type 0 opens
 * the category actions dialog for a CategoryListActivity. Types 1 and 2 open the stream sort menu
 * in GeneralVodActivity or LiveStreamsActivity. Any other type asks to confirm deleting a playlist
 * in PlaylistsActivity. An owner that does not match its type throws ClassCastException.
 */
package app.ui2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evroza.app.App;
import com.evroza.app.activity.GeneralVodActivity;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.app.dialog.ItemListDialog;
import com.calroria.xtream.api.model.IBaseStream;
import com.garmenix.lib.api.model.Server;
import e.g_2;
import h1.k0;

import java.util.LinkedHashMap;

public final class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    public final int type;
    public final AccountBaseActivity owner;

    public ItemLongClickHandler(AccountBaseActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        switch (this.type) {
            case 0:
                CategoryListActivity categoryListActivity = (CategoryListActivity) this.owner;
                adapterView.getAdapter().getItem(position);
                // LinkedHashMap keeps insertion order, so the dialog receives the options in the
                // order written here.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("0|0", "Default Sort");
                linkedHashMap.put("1|0", "Name (A -> Z)");
                linkedHashMap.put("1|1", "Name (Z -> A)");
                linkedHashMap.put("move", "Move And Hide");
                String categoryAction = categoryListActivity.categoryAction;
                // The prefix and suffix are stripped first: ACTION_SIMPLE_VOD_LOADED yields VOD,
                // which k0.h receives with _CATEGORY_ORDER. The same key reads the stored order
                // from the prefs store for the dialog.
                String orderKey = k0.h(categoryAction.replace("ACTION_SIMPLE_", "").replace("_LOADED", ""), "_CATEGORY_ORDER");
                Intent intent = ItemListDialog.createIntent(orderKey, "Category Actions", linkedHashMap, App.instance.getPrefsStore().getString(orderKey));
                g_2 launcher = categoryListActivity.resultLauncher;
                launcher.D(intent);
                // Returning true marks the long press as consumed, so the list does not also fire
                // a click for it.
                return true;
            case 1:
                GeneralVodActivity generalVodActivity = (GeneralVodActivity) this.owner;
                generalVodActivity.showSortMenu((IBaseStream) adapterView.getAdapter().getItem(position));
                return true;
            case 2:
                LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) this.owner;
                liveStreamsActivity.showSortMenu((IBaseStream) adapterView.getAdapter().getItem(position));
                return true;
            default:
                PlaylistsActivity playlistsActivity = (PlaylistsActivity) this.owner;
                // Position 0 cannot be deleted; returning false there leaves the long press
                // unconsumed.
                if (position != 0) {
                    String playlistId = ((Server) playlistsActivity.playlistsAdapter.getItem(position)).getId().toString();
                    // The playlist id is taken as a string from the Server at that position and
                    // given to the listener that runs on Ok. Cancel has no listener.
                    PlaylistDeleteListener deleteListener = new PlaylistDeleteListener(playlistsActivity, playlistId);
                    new AlertDialog.Builder(playlistsActivity, android.R.style.ThemeOverlay_Material_Dialog).setTitle("Delete Playlist").setMessage("You are about to delete selected playlist, Are you sure?").setNegativeButton("Cancel", null).setPositiveButton("Ok", deleteListener).show();
                    return true;
                }
                return false;
        }
    }
}
