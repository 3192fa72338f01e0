/*
 * Tests the playlist list screen. Before each test the device boots, signs in and has every
 * backend playlist deleted, and the same deletion runs after each test. open builds the screen and
 * waits for the expected number of rows and a filled count label. The tests cover choosing a
 * playlist, which switches the current server and empties the old catalogue, a refused login, a
 * playlist without a password, long-press deletion that refuses the first row, and the empty state
 * with back leading to the exit dialog.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.evroza.app.dialog.ExitDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.Server;

import harness.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() throws Exception {
        Device.boot();
        Device.signIn();
        // Called here as well as after each test, so leftovers from other classes sharing the
        // backend are cleared too.
        removePlaylists();
    }

    /** The backend keeps the device's playlists for the whole run: each test starts with none and leaves none. */
    @After
    public void removePlaylists() throws Exception {
        ApiService api = App.instance.getApiClient().api;
        // The list is fetched once and each server is then deleted by its id as a string.
        for (Server server : api.getServers().execute().body()) {
            api.deleteServer(server.getId().toString()).execute();
        }
    }

    private static PlaylistsActivity open(int count) throws Exception {
        PlaylistsActivity screen = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        // The label check matters most for open(0), where an empty adapter alone does not show
        // that the list has loaded.
        Device.settle(() -> screen.playlistsAdapter.getCount() == count && screen.countText.getText().length() > 0);
        return screen;
    }

    @Test
    public void choosingAPlaylistSwitchesToIt() throws Exception {
        Server demo = Device.addPlaylist("Demo");
        PlaylistsActivity screen = open(1);
        assertEquals("(1 playlists)", screen.countText.getText().toString());
        View row = screen.playlistsAdapter.getView(0, null, new FrameLayout(screen));
        assertEquals("Demo", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        // The expiry date shown comes from the panel's account answer for the demo login.
        assertEquals("Expiry Date: 2031-01-01", ((TextView) row.findViewById(R.id.txtExpDate)).getText().toString());

        // A movie row is planted in the current catalogue; the ''-escaped quote keeps the SQL
        // literal valid. It must be gone after switching servers.
        App.instance.getCategoryLoader().database.execSql("INSERT INTO vod_streams (name) VALUES ('Old server''s movie')");
        screen.playlistsGrid.performItemClick(null, 0, 0);
        Intent home = Device.nextActivity();
        assertEquals(PlaylistHomeActivity.class.getName(), home.getComponent().getClassName());
        ServerConfig current = App.instance.readServer();
        // After the switch the stored config holds the playlist's id in name and the panel base
        // URL in username.
        assertEquals(demo.getId().toString(), current.name);
        assertEquals(Device.panel.baseUrl(), current.username);
        assertEquals(0, Device.count("vod_streams"));
    }

    @Test
    public void aRefusedAccountIsNotChosen() throws Exception {
        App.instance.getApiClient().api.addServer(new Server("Wrong", Device.panel.baseUrl(), "demo", "nope")).execute();
        PlaylistsActivity screen = open(1);
        screen.playlistsGrid.performItemClick(null, 0, 0);
        // The refusal arrives asynchronously, so the test waits for any toast before reading its
        // text.
        Device.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        // A refused account leaves no current server and starts no activity.
        assertNull(App.instance.readServer());
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPlaylistWithoutPasswordIsReported() throws Exception {
        App.instance.getApiClient().api.addServer(new Server("Blank", Device.panel.baseUrl(), "demo", "")).execute();
        PlaylistsActivity screen = open(1);
        screen.playlistsGrid.performItemClick(null, 0, 0);
        // The empty password is reported at once, without waiting, and no server is stored.
        assertEquals("Invalid server.", ShadowToast.getTextOfLatestToast());
        assertNull(App.instance.readServer());
    }

    @Test
    public void longPressDeletesAllButTheFirstRow() throws Exception {
        Device.addPlaylist("First");
        Device.addPlaylist("Second");
        PlaylistsActivity screen = open(2);
        // Long-pressing row 0 is not consumed (false) and opens no confirmation dialog.
        assertFalse(screen.playlistsGrid.getOnItemLongClickListener().onItemLongClick(screen.playlistsGrid, null, 0, 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Row 1 is consumed and opens a confirmation; deletion happens only after the positive
        // button is pressed.
        assertTrue(screen.playlistsGrid.getOnItemLongClickListener().onItemLongClick(screen.playlistsGrid, null, 1, 1));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle(() -> screen.playlistsAdapter.getCount() == 1);
        assertEquals("(1 playlists)", screen.countText.getText().toString());
        // Only the second playlist was removed: the adapter and the backend each keep just the
        // first.
        assertEquals("First", ((Server) screen.playlistsAdapter.getItem(0)).getName());
        assertEquals(1, App.instance.getApiClient().api.getServers().execute().body().size());
    }

    @Test
    public void noPlaylistsShowTheEmptyStateAndBackAsksToExit() throws Exception {
        PlaylistsActivity screen = open(0);
        assertEquals("(0 playlists)", screen.countText.getText().toString());
        // With no playlists the empty view replaces the data view.
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(View.GONE, screen.dataView.getVisibility());

        // Back on an empty list starts ExitDialog as an activity instead of finishing the screen.
        screen.onBackPressed();
        assertEquals(ExitDialog.class.getName(), Device.nextActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }
}
