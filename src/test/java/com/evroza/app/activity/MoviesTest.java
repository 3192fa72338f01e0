/*
 * Robolectric tests that drive the movie screens end to end against the servers `Device.start`
 * launches once per class, with `Device.boot` resetting the device before each test. Each test
 * seeds backend data through `App.instance`'s API client, then presses buttons. It builds each
 * next screen from the Intent that `Device.nextActivity` returns and waits for asynchronous loads
 * with `Device.settle`, asserting that the awaited condition came true. The tests cover the
 * category rows and sorting, the details screen with its resume dialog, trailer and favourite, the
 * player's controls and the history written on quit, and the parental password path. The helpers
 * at the end click rows, read grid names, play for a set time and read or write backend history.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.dialogs.ContinueWatchingDialog;
import app.player.AbstractMediaView;
import app.util.ParentalLock;

import com.calroria.xtream.api.model.SimpleVodStream;
import com.evroza.app.App;
import com.evroza.app.dialog.ItemListDialog;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerPlaybackSpeedDialog;
import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.app.dialog.player.PlayerVodBrowserDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.VodStreamHistory;

import favorites.FavoriteManager;

import harness.Device;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mediaplayer.PlayerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    /**
     * Runs once for the class, so every test shares the same servers.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    /**
     * Runs before each test, so the static state one test leaves behind does not carry into the
     * next.
     */
    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void browseMovies() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        String serverId = App.instance.readServer().name;
        // History for stream 201 gives the "Latest viewed" row its one entry, Sample Movie.
        saveHistory(serverId, 201, 300);
        VodStreamHistory liked = new VodStreamHistory();
        liked.setStreamId(202);
        liked.setName("Second Feature");
        liked.setCategoryId("10");
        // Marking 202 as a backend favourite gives the favourites row its one entry, Second
        // Feature.
        App.instance.getApiClient().api.updateVodStreamFavorite(liked, serverId).execute();
        home.findViewById(R.id.btnMovies).performClick();
        // The click only starts an Intent, so the screen is built from that Intent and set up by
        // hand.
        GeneralVodActivity movies = Robolectric.buildActivity(GeneralVodActivity.class, Device.nextActivity()).setup().get();
        // Five category rows must load; rows 0, 1, 2 and 4 are checked below.
        assertTrue(Device.settle(() -> movies.listView.getCount() == 5));
        // Latest viewed (backend history), favourites (backend), all (catalogue), then the panel's Drama.
        shows(movies, 0, "Sample Movie");
        shows(movies, 1, "Second Feature");
        shows(movies, 2, "Sample Movie", "Second Feature");
        shows(movies, 4, "Sample Movie", "Second Feature");

        // The long press menu's Z -> A sort, as the menu answers it.
        movies.gridView.getOnItemLongClickListener().onItemLongClick(movies.gridView, null, 0, 0);
        // The long press opens an `ItemListDialog` as its own activity rather than as an in-window
        // dialog.
        Intent menu = Device.nextActivity();
        assertEquals(ItemListDialog.class.getName(), menu.getComponent().getClassName());
        int first = ((SimpleVodStream) movies.streamAdapter.getItem(0)).getId();
        // The `OPTIONS` map must offer an add-favourite entry keyed with the id of the first grid
        // item.
        assertTrue(((Map) menu.getSerializableExtra("OPTIONS")).containsKey("fav|" + first + "|add"));
        // The dialog's answer is fed back as an activity result: `TAG` routes it to the sort
        // handler, and `SELECTED_KEY` "1|1" is the Z to A choice.
        shadowOf(movies).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("TAG", "VOD_STREAM_ORDER").putExtra("SELECTED_KEY", "1|1"));
        // After the sort, Second Feature comes before Sample Movie, which is reverse alphabetical
        // order.
        assertEquals(List.of("Second Feature", "Sample Movie"), names(movies));

        // After the Z to A sort, position 1 holds Sample Movie, so the details screen must receive
        // stream 201.
        movies.gridView.performItemClick(null, 1, 0);
        Intent open = Device.nextActivity();
        assertEquals(SingleMovieActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(201, ((SimpleVodStream) open.getSerializableExtra("VOD")).getId());
    }

    @Test
    public void movieDetails() throws Exception {
        Device.openHome();
        String serverId = App.instance.readServer().name;
        // 300 saved seconds should make the details screen offer Resume and fill its progress bar
        // to 300.
        saveHistory(serverId, 201, 300);
        SingleMovieActivity movie = openMovie();
        // The three conditions come from separate loads, so all must hold together before the
        // checks.
        assertTrue(Device.settle(() -> movie.relatedGrid.getAdapter() != null && movie.vodInfo != null
                && movie.watchButton.getText().toString().equals(movie.getString(R.string.resume))));
        assertTrue(movie.plotView.getText().toString().contains("A short sample film."));
        assertEquals(2, movie.relatedGrid.getAdapter().getCount());
        // The progress bar carries the saved value as is, 300, not a percentage.
        assertEquals(300, movie.progressBar.getProgress());

        movie.watchButton.performClick();
        assertTrue(Device.settle(() -> ShadowDialog.getLatestDialog() instanceof ContinueWatchingDialog));
        TextView resume = ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue);
        // 300 seconds is 5 minutes, shown as "00:05:00".
        assertEquals("Watch From 00:05:00", resume.getText().toString());
        resume.performClick();
        assertEquals(PlayerVodActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
        // `PlayerActivity.playlist` is static, so the launched player's items can be read without
        // building the player.
        assertTrue(PlayerActivity.playlist.get(0).getFirstUrl().endsWith("/movie/demo/demo123/201.mp4"));
        // Continue carries the saved 300 seconds into the playlist item.
        assertEquals(300, PlayerActivity.playlist.get(0).progressSeconds);
        movie.watchButton.performClick();
        // The same dialog is shown again on the second press, so the test waits for it to be
        // showing instead of for a new instance.
        assertTrue(Device.settle(() -> ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStartOver).performClick();
        assertEquals(PlayerVodActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
        // Start Over resets the item's progress to 0.
        assertEquals(0, PlayerActivity.playlist.get(0).progressSeconds);

        // No video app here, but a browser: the trailer opens its page.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=sampleTrailer"));
        // Registering a browser for the exact page Intent lets the package manager resolve it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "web.browser";
        browser.activityInfo.name = "web.browser.Main";
        shadowOf(movie.getPackageManager()).addResolveInfoForIntent(page, browser);
        movie.trailerButton.performClick();
        // The started Intent must carry the trailer page's URI unchanged.
        assertEquals(page.getData(), Device.nextActivity().getData());

        movie.favoriteButton.performClick();
        // The favourite must appear both in the local `FavoriteManager` and on the backend.
        assertTrue(Device.settle(() -> FavoriteManager.isFavorite(201, "VOD")));
        // The backend's answer to `addVodFavorites` with an empty list must hold key "201",
        // showing that the click reached the server.
        assertTrue(App.instance.getApiClient().api.addVodFavorites(List.of(), serverId).execute().body().containsKey("201"));
    }

    @Test
    public void playMovie() throws Exception {
        Device.openHome();
        String serverId = App.instance.readServer().name;
        SingleMovieActivity movie = openMovie();
        // Waiting for the history load matters because the Watch button checks it to decide
        // whether to ask about resuming.
        assertTrue(Device.settle(() -> movie.vodHistory != null));
        // Nothing watched yet: Watch starts at once, without the resume question.
        movie.watchButton.performClick();
        // The controller is kept so the player can later be paused, stopped and destroyed like a
        // closing screen.
        ActivityController<PlayerVodActivity> controller = Robolectric.buildActivity(PlayerVodActivity.class, Device.nextActivity()).setup();
        PlayerVodActivity player = controller.get();
        // The next button shows only once the player knows the playlist holds a following movie.
        assertTrue(Device.settle(() -> player.playNextButton.getVisibility() == View.VISIBLE));
        player.playNextButton.performClick();
        // Next moves from 201 to 202, and previous moves back.
        assertEquals("202", player.mediaView.getPlayingContent().id);
        player.playPrevButton.performClick();
        assertEquals("201", player.mediaView.getPlayingContent().id);

        player.findViewById(R.id.btnStreams).performClick();
        PlayerVodBrowserDialog browser = Robolectric.buildActivity(PlayerVodBrowserDialog.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> browser.streamList.getCount() == 2));
        // The browser's row order is not fixed, so the row holding 202 is found: if row 0 is 202
        // it is used, otherwise row 1.
        int other = ((SimpleVodStream) browser.streamList.getItemAtPosition(0)).getId() == 202 ? 0 : 1;
        browser.streamList.performItemClick(null, other, 0);
        assertTrue(Device.settle(() -> player.mediaView.getPlayingContent().id.equals("202")));

        player.speedText.performClick();
        PlayerPlaybackSpeedDialog speeds = Robolectric.buildActivity(PlayerPlaybackSpeedDialog.class, Device.nextActivity()).setup().get();
        ((ListView) speeds.findViewById(R.id.lstOptions)).performItemClick(null, 4, 0);
        assertTrue(Device.settle(() -> player.speedText.getText().toString().equals("1.5x")));
        player.findViewById(R.id.btnRatio).performClick();
        PlayerAspectRatioDialog ratios = Robolectric.buildActivity(PlayerAspectRatioDialog.class, Device.nextActivity()).setup().get();
        ((ListView) ratios.findViewById(R.id.lstOptions)).performItemClick(null, 1, 0);
        assertTrue(Device.settle(() -> player.mediaView.aspectRatio == 16f / 9f));
        player.audioText.performClick();
        Intent tracks = Device.nextActivity();
        assertEquals(PlayerTrackDialog.class.getName(), tracks.getComponent().getClassName());
        // The audio button opens the track dialog titled with the audio-tracks string.
        assertEquals(player.getString(R.string.audio_tracks), tracks.getStringExtra("TITLE"));

        // Back to the first movie: a minute at 1.5x plays a minute and a half of it, then Quit.
        player.playPrevButton.performClick();
        // The clock runs 60 seconds while playing; at 1.5x this should save 90.
        watch(player, 60);
        player.findViewById(R.id.btnQuit).performClick();
        // Destroying through the controller runs the full teardown that the checks below depend
        // on.
        controller.pause().stop().destroy();
        // The closed screen lets go of its receiver and its media view.
        assertTrue(shadowOf(player.getApplication()).getReceiversForIntent(new Intent("BROADCAST_ACTION_CURRENT_VOD_UPDATE")).isEmpty());
        assertFalse(AbstractMediaView.instances.contains(player.mediaView));
        // Exactly one history entry must exist, written for 201, which was playing at Quit.
        assertTrue(Device.settle(() -> history(serverId).size() == 1));
        assertEquals(201, history(serverId).get(0).getStreamId());
        // The stored value is 60 × 1.5 = 90.
        assertEquals(90, history(serverId).get(0).getWatchedMilliSeconds());
    }

    @Test
    public void adultMovieAsksForThePasswordAndKeepsNoHistory() throws Exception {
        Device.openHome();
        String serverId = App.instance.readServer().name;
        SingleMovieActivity movie = openMovie();
        assertTrue(Device.settle(() -> movie.vodHistory != null));
        ((SQLiteDatabase) App.instance.getCategoryLoader().database.delegate).execSQL("UPDATE categories SET is_adult = 1 WHERE category_id = ?", new Object[] {"10"});
        // As after a start: the lock has not been opened yet.
        ParentalLock.unlocked = false;
        movie.watchButton.performClick();
        // Watch must first raise a password prompt as an `AlertDialog`.
        assertTrue(Device.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(App.instance.login.getParentPassword());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A correct password lets the player start, like a plain Watch.
        ActivityController<PlayerVodActivity> controller = Robolectric.buildActivity(PlayerVodActivity.class, Device.nextActivity()).setup();
        PlayerVodActivity player = controller.get();
        assertTrue(Device.settle(() -> player.playNextButton.getVisibility() == View.VISIBLE));
        player.playNextButton.performClick();
        watch(player, 90);
        controller.pause().stop().destroy();
        // The condition must never come true while `settle` waits: no history is written for adult
        // content.
        assertFalse(Device.settle(() -> !history(serverId).isEmpty()));
    }

    /**
     * Runs the main looper task by task until the player plays, lets the clock run for the given
     * seconds (the stand-in's position follows it), then runs it until the media has ended.
     */
    private static void watch(PlayerActivity player, int seconds) throws InterruptedException {
        // The main looper is driven by hand so that the player's state can be checked between
        // single tasks.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Ten seconds of real time is the budget for the whole play-through.
        long end = System.currentTimeMillis() + 10000;
        // `played` records that the clock was already advanced, so it happens only once per call.
        for (boolean played = false; System.currentTimeMillis() < end; ) {
            boolean playing = player.mediaView.exoPlayer != null && player.mediaView.exoPlayer.H() == 3 && player.mediaView.exoPlayer.B();
            // On the first pass that sees playback, the clock jumps by the given seconds.
            if (playing && !played) {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
                played = true;
            } else if (played && !playing) {
                return;
            }
            // When no task is queued, a 5 ms sleep lets background work post more tasks; otherwise
            // one task runs so state is checked between tasks.
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        // Reaching the deadline means playback never started or never ended.
        throw new AssertionError("the player did not play to the end");
    }

    /** Clicks a category row and waits for the grid to show these names (in any order). */
    private static void shows(GeneralVodActivity movies, int row, String... expected) throws Exception {
        movies.listView.performItemClick(null, row, 0);
        // Both lists are sorted by natural order so that the grid's order does not matter.
        List<String> want = new ArrayList<>(List.of(expected));
        want.sort(null);
        assertTrue(Device.settle(() -> {
            List<String> got = names(movies);
            got.sort(null);
            return got.equals(want);
        }));
    }

    private static List<String> names(GeneralVodActivity movies) {
        List<String> names = new ArrayList<>();
        // Names are read in adapter order, which the sort check relies on.
        for (int i = 0; i < movies.streamAdapter.getCount(); i++) {
            names.add(((SimpleVodStream) movies.streamAdapter.getItem(i)).getName());
        }
        return names;
    }

    /** Opens the movies screen's "All Items" row and clicks Sample Movie. */
    private static SingleMovieActivity openMovie() throws Exception {
        // Only the `CATEGORY_TYPE` extra is set, which is enough for the movies screen to load its
        // rows.
        Intent intent = new Intent().putExtra("CATEGORY_TYPE", "ACTION_SIMPLE_VOD_LOADED");
        GeneralVodActivity movies = Robolectric.buildActivity(GeneralVodActivity.class, intent).setup().get();
        assertTrue(Device.settle(() -> movies.listView.getCount() == 5));
        movies.listView.performItemClick(null, 2, 0);
        // The "All Items" row must hold both catalogue movies before clicking.
        assertTrue(Device.settle(() -> movies.streamAdapter.getCount() == 2));
        // The grid order is not fixed, so Sample Movie's position is looked up by name.
        movies.gridView.performItemClick(null, names(movies).indexOf("Sample Movie"), 0);
        return Robolectric.buildActivity(SingleMovieActivity.class, Device.nextActivity()).setup().get();
    }

    /**
     * The name is always "Sample Movie", whatever `movieId` is, and the total is 5400.
     */
    private static void saveHistory(String serverId, int movieId, long seconds) throws IOException {
        VodStreamHistory seen = new VodStreamHistory();
        seen.setStreamId(movieId);
        seen.setName("Sample Movie");
        seen.setCategoryId("10");
        // The value passed in as seconds goes into `setWatchedMilliSeconds`; `movieDetails` reads
        // 300 of it as five minutes.
        seen.setWatchedMilliSeconds(seconds);
        seen.setTotalMillSeconds(5400);
        App.instance.getApiClient().api.saveVodStreamHistory(seen, serverId).execute();
    }

    private static List<VodStreamHistory> history(String serverId) {
        try {
            return App.instance.getApiClient().api.getVodStreamHistory(serverId).execute().body();
        } catch (IOException e) {
            // The `IOException` is rethrown unchecked so that callers, including `settle`
            // conditions, need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
