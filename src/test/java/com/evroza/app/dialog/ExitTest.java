/*
 * Checks the exit flow: back on the playlists screen starts the exit dialog instead of finishing,
 * the dialog's cancel and exit buttons each finish it, and an EXIT_APP broadcast finishes an open
 * playlists screen and an open dialog.
 */
package com.evroza.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evroza.app.App;
import com.evroza.app.activity.PlaylistsActivity;
import com.evroza.oneori.R;

import harness.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void backOnPlaylistsAsksAndExitClosesTheApp() throws Exception {
        Device.signIn();
        PlaylistsActivity playlists = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        playlists.onBackPressed();
        // Back does not close the screen itself; it starts the dialog, which asks first.
        assertFalse(playlists.isFinishing());
        Intent ask = Device.nextActivity();
        assertEquals(ExitDialog.class.getName(), ask.getComponent().getClassName());
        ExitDialog cancel = Robolectric.buildActivity(ExitDialog.class, ask).setup().get();
        cancel.findViewById(R.id.btnCancel).performClick();
        assertTrue(cancel.isFinishing());
        // The same intent starts a second dialog, since the first one is already finishing after
        // cancel.
        ExitDialog exit = Robolectric.buildActivity(ExitDialog.class, ask).setup().get();
        exit.findViewById(R.id.btnExit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitBroadcastFinishesEveryScreen() throws Exception {
        Device.signIn();
        PlaylistsActivity playlists = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        ExitDialog dialog = Robolectric.buildActivity(ExitDialog.class).setup().get();
        App.instance.sendBroadcast(new Intent("EXIT_APP"));
        // The broadcast is handled through the main looper, so the test waits for both screens,
        // then asserts each one separately to show which screen did not finish.
        Device.settle(() -> playlists.isFinishing() && dialog.isFinishing());
        assertTrue(playlists.isFinishing());
        assertTrue(dialog.isFinishing());
    }
}
