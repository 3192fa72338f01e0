/*
 * Checks the games link from home. Clicking the view labelled Games starts the game link screen,
 * whose web view exposes a JavaScript interface named GameLink. Calling its openGame() with a
 * blank string starts nothing, and calling it with " Sports " starts live TV with the trimmed
 * query, which narrows the stream list to a single channel.
 */
package com.evroza.app.gamelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calroria.xtream.api.model.SimpleLiveStream;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlaylistHomeActivity;

import harness.Device;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameLinkTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void gameOpensLiveTvOnItsChannels() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        ArrayList<View> games = new ArrayList<>();
        // findViewsWithText searches the whole window for the Games label, and the first match is
        // clicked.
        home.getWindow().getDecorView().findViewsWithText(games, "Games", View.FIND_VIEWS_WITH_TEXT);
        games.get(0).performClick();
        GameLinkActivity page = Robolectric.buildActivity(GameLinkActivity.class, Device.nextActivity()).setup().get();
        // The bridge is taken from Robolectric's shadow of the web view, the same object the
        // page's script calls.
        GameLinkBridge bridge = (GameLinkBridge) shadowOf(page.webView).getJavascriptInterface("GameLink");

        // What the page hands on when its field is left blank opens nothing.
        bridge.openGame("  ");
        // Nothing was started, so the application has no next activity intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        bridge.openGame(" Sports ");
        Intent intent = Device.nextActivity();
        assertEquals("Sports", intent.getStringExtra("GAMELINK_QUERY"));
        LiveStreamsActivity live = Robolectric.buildActivity(LiveStreamsActivity.class, intent).setup().get();
        // Streams load from the backend, so the adapter is polled; the query leaves only stream
        // 102.
        assertTrue(Device.settle(() -> live.streamAdapter.getCount() > 0));
        assertEquals(1, live.streamAdapter.getCount());
        assertEquals(102, ((SimpleLiveStream) live.streamAdapter.getItem(0)).getStreamId());
    }
}
