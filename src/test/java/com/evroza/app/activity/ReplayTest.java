/*
 * Tests catch-up playback from the EPG. For the whole class, Device.panel is swapped for a panel
 * built by LiveStreamsTest.ownPanel(), and the harness's shared panel is restored after all tests.
 * programme selects a channel, waits for its two EPG rows and returns the row with a given title.
 * One test opens a past programme on an archived channel and checks the timeshift URL the catch-up
 * player loads. The other taps a programme on a channel without archive and expects a toast and no
 * new activity.
 */
package com.evroza.app.activity;

import static com.evroza.app.activity.LiveStreamsTest.click;
import static com.evroza.app.activity.LiveStreamsTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calroria.xtream.api.model.Epg;
import com.evroza.oneori.R;

import harness.Device;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {
    /**
     * Holds the harness's panel while this class uses its own, so restore can put it back.
     */
    private static PanelServer shared;

    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
        // Device.start runs first, so the panel saved here is the harness's started one.
        shared = Device.panel;
        Device.panel = LiveStreamsTest.ownPanel();
    }

    @AfterClass
    public static void restore() {
        // Only this class's own panel is stopped; the shared one is handed back still running.
        Device.panel.stop();
        Device.panel = shared;
    }

    @Before
    public void boot() {
        Device.boot();
    }

    /** Plays the listed channel and returns the EPG row of the titled programme, once loaded. */
    private static int programme(LiveStreamsActivity live, String channel, String title) throws Exception {
        assertTrue(Device.settle(() -> ids(live.streamList).contains(channel)));
        click(live.streamList, channel);
        // Advancing the main looper clock by a second lets delayed work queued by the channel
        // click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly two programmes are expected for the channel before the search starts.
        assertTrue(Device.settle(() -> live.epgAdapter.getCount() == 2));
        // The loop has no upper bound; it relies on the title being one of the rows.
        for (int i = 0; ; i++) {
            if (((Epg) live.epgAdapter.getItem(i)).getTitle().equals(title)) {
                return i;
            }
        }
    }

    @Test
    public void pastProgrammePlaysFromTheArchive() throws Exception {
        // Only News has an archived channel; its row opens by itself.
        LiveStreamsActivity replay = LiveStreamsTest.openLive(R.id.btnReplay, 1);
        // The replay button opens the live screen with a title of its own.
        assertEquals("Replay", replay.getScreenTitle());
        int row = programme(replay, "101", "Earlier");
        Epg earlier = (Epg) replay.epgAdapter.getItem(row);
        replay.epgGrid.performItemClick(null, row, row);
        Intent intent = Device.nextActivity();
        assertEquals(PlayerCatchupActivity.class.getName(), intent.getComponent().getClassName());

        PlayerCatchupActivity player = Robolectric.buildActivity(PlayerCatchupActivity.class, intent).setup().get();
        // A start of the form YYYY-MM-DD hh:mm:ss is cut to its first 16 characters and becomes
        // YYYY-MM-DD:hh-mm; colons are replaced before the space, or the inserted colon would turn
        // into a dash as well.
        String start = earlier.getStart().substring(0, 16).replace(":", "-").replace(" ", ":");
        // The catch-up URL is base URL, timeshift, the account's username and password, the fixed
        // 90, the converted start and the stream id with a .ts suffix.
        assertEquals(Device.panel.baseUrl() + "timeshift/demo/demo123/90/" + start + "/101.ts", player.mediaView.currentUrl);
        assertTrue(Device.settle(() -> player.mediaView.exoPlayer.H() >= 3));
    }

    @Test
    public void channelWithoutArchiveHasNoCatchup() throws Exception {
        LiveStreamsActivity live = LiveStreamsTest.openLive(R.id.btnLive, 7);
        click(live.listView, "2");
        int row = programme(live, "102", "Earlier");
        live.epgGrid.performItemClick(null, row, row);
        // A programme on a channel without archive only shows the no-catchup toast.
        assertEquals(live.getString(R.string.no_catchup_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
