/*
 * Tests for the subtitle screen: its list of stream renditions, the online search by language,
 * subtitle size, and how its result reaches the movie player. A local server started once per
 * class serves an HLS movie with one subtitle rendition. The first test plays it, opens the
 * subtitle screen with that track list and the movie's name, searches in English and fetches the
 * found file, picks a size and applies, then feeds the result to the player's registered result
 * callback. The second test opens the screen without a player for a name containing '#' and checks
 * that a Spanish subtitle is found and fetched. `list` and `labels` read one section's rows.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.PlaylistItem;
import app.player.TrackOption;
import app.ui2.PlayerResultListener;

import com.calroria.mediaview.MediaView;
import com.evroza.oneori.R;
import com.sun.net.httpserver.HttpServer;

import harness.Device;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {
    private static HttpServer media;

    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
        // An HLS movie with a subtitle rendition of its own.
        media = Device.servePlaylist("#EXTM3U\n"
                + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"sub\",NAME=\"Deutsch\",LANGUAGE=\"de\",URI=\"de.m3u8\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,SUBTITLES=\"sub\"\n360.m3u8\n");
    }

    @AfterClass
    public static void stop() {
        media.stop(0);
    }

    @Before
    public void boot() {
        Device.boot();
    }

    /**
     * Each section has its own `recyclerTracks` list, so the section id picks which one.
     */
    private static RecyclerView list(Activity screen, int section) {
        return screen.findViewById(section).findViewById(R.id.recyclerTracks);
    }

    private static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.items.getChildCount(); i++) {
            // Labels are read from the laid-out children, top to bottom.
            labels.add(((TextView) list.items.getChildAt(i).findViewById(R.id.txtLabel)).getText().toString());
        }
        return labels;
    }

    @Test
    public void chosenOnlineSubtitleAndSizeGoToThePlayer() throws Exception {
        Device.openHome();
        String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/movie/201.m3u8";
        PlayerActivity.playlist = new ArrayList<>(List.of(new PlaylistItem("201", "Sample Movie", url)));
        PlayerVodActivity player = Robolectric.buildActivity(PlayerVodActivity.class).setup().get();
        MediaView view = player.mediaView;
        // Waits until the stream's single subtitle rendition is known.
        assertTrue(Device.settle(() -> view.getTextTracks().size() == 1));

        Intent intent = new Intent(player, PlayerSubtitlesActivity.class);
        // The player's own text tracks are passed so the screen lists the stream's renditions.
        intent.putExtra("SUBTITLE_TRACKS", view.getTextTracks());
        intent.putExtra("STREAM_NAME", "Sample Movie");
        intent.putExtra("TMDBID", "1001");
        intent.putExtra("SUBTITLE_ENABLED", true);
        PlayerSubtitlesActivity subtitles = Robolectric.buildActivity(PlayerSubtitlesActivity.class, intent).setup().get();
        // The stream section lists only the playlist's Deutsch rendition.
        assertEquals(List.of("Deutsch"), labels(list(subtitles, R.id.layoutSubtitle)));
        RecyclerView online = list(subtitles, R.id.layoutOraSubtitle);
        // The online section starts with six language rows in this fixed order, so index 1 is
        // English.
        assertEquals(List.of("Arabic", "English", "Spanish", "Portuguese", "German", "French"), labels(online));

        // A language searches the service for the item; a found subtitle is fetched as VTT.
        online.items.getChildAt(1).performClick();
        // The search result replaces the language rows with the one file it found.
        assertTrue(Device.settle(() -> labels(online).equals(List.of("[Ora Subtitle] sample.en.srt"))));
        // Clicking the found file selects it and starts the download.
        online.items.getChildAt(0).performClick();
        TrackOption chosen = subtitles.oraSubtitleAdapter.getSelectedTrack();
        // `uri` is filled in once the file has been fetched.
        assertTrue(Device.settle(() -> chosen.uri != null));
        // The local file must match the served VTT exactly.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/data/sample.vtt")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(Paths.get(chosen.uri.getPath())), StandardCharsets.UTF_8));
        // Row 2 of the size list should yield a size of 100.
        list(subtitles, R.id.layoutSubtitleSize).items.getChildAt(2).performClick();
        subtitles.findViewById(R.id.btnApply).performClick();
        Intent result = shadowOf(subtitles).getResultIntent();
        assertEquals(100, result.getIntExtra("SELECTED_SUBTITLE_SIZE", 0));

        // The movie player's subtitle result handler applies it.
        SparseArray<?> launchers = ReflectionHelpers.getField(player, "resultCallbacks");
        for (int i = 0; i < launchers.size(); i++) {
            // Only `PlayerResultListener` callbacks whose `mode` is 1 receive the result, under
            // their own request code, so the answer takes the same path a real one would.
            if (launchers.valueAt(i) instanceof PlayerResultListener && ((PlayerResultListener) launchers.valueAt(i)).mode == 1) {
                shadowOf(player).callOnActivityResult(launchers.keyAt(i), shadowOf(subtitles).getResultCode(), result);
            }
        }
        // The found subtitle must become the current text track, and the size must be 100.
        assertTrue(Device.settle(() -> view.getCurrentTextTrack().getName().equals("[Ora Subtitle] sample.en.srt")));
        assertEquals(100, view.getSubtitleSize());
        assertTrue(view.trackSelector.j().isTypeEnabled(3));
    }

    @Test
    public void aTitleWithAHashFindsItsSubtitleAndALinkWithAQueryIsFetched() throws Exception {
        // No player is built; the application context is enough to start the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerSubtitlesActivity.class);
        // An empty track list leaves only the online section to use.
        intent.putExtra("SUBTITLE_TRACKS", new ArrayList<TrackOption>());
        // The '#' in the name must not stop the search from finding a result.
        intent.putExtra("STREAM_NAME", "Sample Movie #2");
        PlayerSubtitlesActivity subtitles = Robolectric.buildActivity(PlayerSubtitlesActivity.class, intent).setup().get();
        RecyclerView online = list(subtitles, R.id.layoutOraSubtitle);
        // Row 2 is Spanish, so the one result is the `.es` file.
        online.items.getChildAt(2).performClick();
        assertTrue(Device.settle(() -> labels(online).equals(List.of("[Ora Subtitle] sample.es.srt"))));
        online.items.getChildAt(0).performClick();
        TrackOption chosen = subtitles.oraSubtitleAdapter.getSelectedTrack();
        // The Spanish file must also be fetched, giving the selection a `uri`.
        assertTrue(Device.settle(() -> chosen.uri != null));
    }
}
