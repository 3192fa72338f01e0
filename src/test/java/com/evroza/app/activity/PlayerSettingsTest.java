/*
 * One test that a track choice made in the player settings screen reaches the player. A local HTTP
 * server started once per class serves an HLS master playlist. The test plays it in the catch-up
 * player and builds the settings screen from the Intent the player started for a result. It picks
 * the second audio row and the second video row, applies the choice, and hands the settings result
 * back to the player with `receiveResult`. The helpers `rows` and `label` read the visible rows of
 * one section's track list.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.PlaylistItem;

import com.calroria.mediaview.MediaView;
import com.evroza.oneori.R;
import com.sun.net.httpserver.HttpServer;

import harness.Device;

import java.util.ArrayList;
import java.util.List;

import mediaplayer.PlayerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {
    /**
     * Shared by the class and stopped in `stop` after all its tests.
     */
    private static HttpServer media;

    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
        // An HLS stream whose playlist names two audio renditions and two video variants.
        media = Device.servePlaylist("#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"en.m3u8\"\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Spanish\",LANGUAGE=\"es\",URI=\"es.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,AUDIO=\"aud\"\n360.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\"\n720.m3u8\n");
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        media.stop(0);
    }

    @Before
    public void boot() {
        Device.boot();
    }

    /** The rows of a section's track list. */
    private static List<View> rows(Activity screen, int section) {
        RecyclerView list = screen.findViewById(section).findViewById(R.id.recyclerTracks);
        List<View> rows = new ArrayList<>();
        // Rows are the children of `list.items` in child order, so index 0 is the top row.
        for (int i = 0; i < list.items.getChildCount(); i++) {
            rows.add(list.items.getChildAt(i));
        }
        return rows;
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.txtLabel)).getText().toString();
    }

    @Test
    public void chosenTracksGoBackToThePlayer() throws Exception {
        String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/timeshift/101.m3u8";
        // The static playlist must be set before the player is built, which is why the build
        // passes no Intent.
        PlayerActivity.playlist = new ArrayList<>(List.of(new PlaylistItem("101", "Sample News", url)));
        PlayerCatchupActivity player = Robolectric.buildActivity(PlayerCatchupActivity.class).setup().get();
        MediaView view = player.mediaView;
        // Waits until both audio renditions from the playlist are reported.
        assertTrue(Device.settle(() -> view.getAudioTracks().size() == 2));
        // English is the rendition marked `DEFAULT=YES`.
        assertEquals("English", view.getCurrentAudioTrack().getName());

        // The controller's settings button opens the track settings with the player's tracks.
        player.findViewById(R.id.btnVideoSettings).performClick();
        // The request is kept because its Intent both builds the settings screen and routes the
        // result back.
        ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
        PlayerSettingsActivity settings = Robolectric.buildActivity(PlayerSettingsActivity.class, request.intent).setup().get();
        List<View> audio = rows(settings, R.id.layoutAudio);
        List<View> video = rows(settings, R.id.layoutVideo);
        // Labels follow playlist order: rendition names for audio, resolutions for video.
        assertEquals(List.of("English", "Spanish"), List.of(label(audio.get(0)), label(audio.get(1))));
        assertEquals(List.of("640x360", "1280x720"), List.of(label(video.get(0)), label(video.get(1))));

        // The second rows are Spanish and 1280x720.
        audio.get(1).performClick();
        video.get(1).performClick();
        settings.findViewById(R.id.btnApply).performClick();
        // Apply must close the screen with `RESULT_OK`.
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // The settings screen's result Intent is delivered as the answer to the player's original
        // request.
        shadowOf(player).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        // The return value of `settle` is not checked here; the asserts below check the outcome.
        Device.settle(() -> view.getCurrentAudioTrack().getName().equals("Spanish"));
        assertEquals("Spanish", view.getCurrentAudioTrack().getName());
        assertEquals("1280x720", view.getCurrentVideoTrack().getName());
    }
}
