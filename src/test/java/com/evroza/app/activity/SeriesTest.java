/*
 * Follows a series from the home screen to playback: home, GeneralVodActivity,
 * SingleSeriesActivity, SeriesSeasonsActivity and PlayerEpisodesActivity, each built from the
 * intent the previous one started. The first test seeds five minutes of history for episode 1x1
 * and checks the resume dialog and the automatic move to the next episode. It also replays from
 * the season browser and checks the progress saved after leaving. The second test reaches the
 * series through "All Items" and checks the 90 seconds saved for a fresh viewing. Progress is
 * always checked against the backend through progress(), which formats the first series history
 * entry as text.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dialogs.ContinueWatchingDialog;

import com.calroria.xtream.api.model.SimpleSeries;
import com.evroza.app.App;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.EpisodeHistory;
import com.garmenix.lib.api.model.SeriesHistory;

import harness.Device;

import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.List;

import mediaplayer.PlayerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void watchEpisodes() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        String serverId = App.instance.readServer().name;
        // Five minutes of the first episode seen.
        SeriesHistory seen = new SeriesHistory();
        seen.setSeriesId(301);
        seen.setName("Sample Show");
        seen.setCategoryId("20");
        // The 300 and 1500 appear later as the resume label 00:05:00 and in progress rows as
        // watched/total seconds.
        seen.setEpisodes(new LinkedHashSet<>(List.of(new EpisodeHistory(1, 1, 300L, 1500L))));
        App.instance.getApiClient().api.saveSeriesHistory(seen, serverId).execute();

        home.findViewById(R.id.btnSeries).performClick();
        GeneralVodActivity shows = Robolectric.buildActivity(GeneralVodActivity.class, Device.nextActivity()).setup().get();
        // The category list must show five rows; row 4 is the one that lists "Sample Show".
        assertTrue(Device.settle(() -> shows.listView.getCount() == 5));
        shows.listView.performItemClick(null, 4, 0);
        assertTrue(Device.settle(() -> shows.streamAdapter.getCount() == 1));
        assertEquals("Sample Show", ((SimpleSeries) shows.streamAdapter.getItem(0)).getName());
        shows.gridView.performItemClick(null, 0, 0);
        SingleSeriesActivity series = Robolectric.buildActivity(SingleSeriesActivity.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> series.seriesInfo != null && series.relatedGrid.getAdapter() != null));
        assertTrue(series.plotView.getText().toString().contains("A sample series."));

        series.watchButton.performClick();
        SeriesSeasonsActivity seasons = Robolectric.buildActivity(SeriesSeasonsActivity.class, Device.nextActivity()).setup().get();
        // The condition covers two episodes and a loaded history map holding episode 1, because
        // the resume dialog depends on that history.
        assertTrue(Device.settle(() -> seasons.episodeAdapter != null && seasons.episodeAdapter.getCount() == 2
                && seasons.episodeAdapter.episodeHistories != null && seasons.episodeAdapter.episodeHistories.containsKey(1)));
        assertEquals(1, seasons.seasonsGrid.getAdapter().getCount());
        seasons.episodesList.performItemClick(null, 0, 0);
        assertTrue(Device.settle(() -> ShadowDialog.getLatestDialog() instanceof ContinueWatchingDialog));
        TextView resume = ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue);
        // 300 seconds is shown as 00:05:00.
        assertEquals("Watch From 00:05:00", resume.getText().toString());
        resume.performClick();
        ActivityController<PlayerEpisodesActivity> controller = Robolectric.buildActivity(PlayerEpisodesActivity.class, Device.nextActivity()).setup();
        PlayerEpisodesActivity player = controller.get();
        // The playlist's first URL ends in stream 3011, which is episode 1x1; 3012 follows it.
        assertTrue(PlayerActivity.playlist.get(0).getFirstUrl().endsWith("/series/demo/demo123/3011.m3u8"));
        assertTrue(Device.settle(() -> player.mediaView.exoPlayer.H() == 3 && player.nextButton.getVisibility() == View.VISIBLE));
        // Integer division by 1000 drops the fraction, so any value from 300000 to 300999 passes.
        assertEquals(300, player.mediaView.exoPlayer.Q0() / 1000);

        // Twenty minutes on the 25-minute episode ends and the next one plays; the first is saved
        // as seen to its end, and nothing for the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        // After twenty minutes the player has moved on to stream 3012.
        assertEquals("3012", player.mediaView.getPlayingContent().id);
        // The finished episode is saved as 1500 of 1500 seconds, and nothing is saved for the
        // second.
        assertTrue(Device.settle(() -> "1x1 1500/1500".equals(progress(serverId))));

        // The season browser plays the first episode again; a minute and a half of it is saved
        // on leaving, after the saves above.
        Device.answered();
        player.findViewById(R.id.btnStreams).performClick();
        PlayerSeasonBrowserDialog browser = Robolectric.buildActivity(PlayerSeasonBrowserDialog.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> browser.streamList.getCount() == 2));
        browser.streamList.performItemClick(null, 0, 0);
        // Ready once the URL probe has handed the episode to the player.
        assertTrue(Device.settle(() -> player.mediaView.currentUrl.endsWith("/3011.m3u8") && player.mediaView.exoPlayer.H() == 3));
        // Ninety seconds of the replayed episode elapse before leaving, which becomes the 90 in
        // the saved row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        Device.answered();
        controller.pause().stop().destroy();
        // Once destroyed, the player leaves no receiver registered for the episode-update
        // broadcast.
        assertTrue(shadowOf(player.getApplication()).getReceiversForIntent(new Intent("BROADCAST_ACTION_CURRENT_EPISODE_UPDATE")).isEmpty());
        // The settle result is not checked here, so the assertion below does the checking.
        Device.settle(() -> "1x1 90/1500".equals(progress(serverId)));
        assertEquals("1x1 90/1500", progress(serverId));
    }

    @Test
    public void seasonsOfASeriesFromTheLocalCatalogue() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        String serverId = App.instance.readServer().name;
        home.findViewById(R.id.btnSeries).performClick();
        GeneralVodActivity shows = Robolectric.buildActivity(GeneralVodActivity.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> shows.listView.getCount() == 5));
        // "All Items" reads the series from the local database.
        shows.listView.performItemClick(null, 2, 0);
        assertTrue(Device.settle(() -> shows.streamAdapter.getCount() == 1));
        shows.gridView.performItemClick(null, 0, 0);
        SingleSeriesActivity series = Robolectric.buildActivity(SingleSeriesActivity.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> series.seriesInfo != null));
        series.watchButton.performClick();
        SeriesSeasonsActivity seasons = Robolectric.buildActivity(SeriesSeasonsActivity.class, Device.nextActivity()).setup().get();
        // The seasons screen gets id 301 and the name from the series chosen in the local
        // catalogue.
        assertEquals(301, seasons.series.getId());
        assertEquals("Sample Show", seasons.series.getName());
        assertTrue(Device.settle(() -> seasons.episodeAdapter != null && seasons.episodeAdapter.getCount() == 2));
        seasons.episodesList.performItemClick(null, 0, 0);
        ActivityController<PlayerEpisodesActivity> controller = Robolectric.buildActivity(PlayerEpisodesActivity.class, Device.nextActivity()).setup();
        assertTrue(Device.settle(() -> controller.get().mediaView.exoPlayer.H() == 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        Device.answered();
        controller.pause().stop().destroy();
        assertTrue(Device.settle(() -> "1x1 90/1500".equals(progress(serverId))));
        // The backend history was written for series 301.
        assertEquals(301, App.instance.getApiClient().api.getSeriesHistory(serverId).execute().body().get(0).getSeriesId());
    }

    /** The backend's series history as "SxE watched/total" rows. */
    private static String progress(String serverId) {
        try {
            // Only the first series entry's episodes are printed; an empty history gives "".
            List<SeriesHistory> all = App.instance.getApiClient().api.getSeriesHistory(serverId).execute().body();
            StringBuilder rows = new StringBuilder();
            for (EpisodeHistory e : all.isEmpty() ? List.<EpisodeHistory>of() : all.get(0).getEpisodes()) {
                // Rows are joined with ", ": one episode at 90 of 1500 gives "1x1 90/1500", and
                // two give "1x1 …, 1x2 …".
                rows.append(rows.length() == 0 ? "" : ", ").append(e.getSeasonNumber()).append("x").append(e.getEpisodeNumber())
                        .append(" ").append(e.getEpisodeWatchedSeconds()).append("/").append(e.getEpisodeTotalSeconds());
            }
            return rows.toString();
        } catch (IOException e) {
            // Wrapping the IOException lets progress be called without a throws clause, as in the
            // settle conditions.
            throw new IllegalStateException(e);
        }
    }
}
