/*
 * Exercises the live TV screen against a panel server of its own. That panel uses the shared data
 * plus an adult category, an EPG around the present, and a playlist with two audio tracks. The
 * shared panel is swapped out for the class and put back afterwards. Helpers open the screen from
 * a home tile, turn list rows into ids, click rows by id and read the backend's live history or
 * favourites for the current playlist. The tests cover category order, playback URLs, the EPG,
 * history, favourites, D-pad zapping, receiver cleanup, the parent password, the player dialogs
 * and long-press menus. ParentalLock.unlocked is reset before and after each test.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import app.util.ParentalLock;

import favorites.FavoriteManager;

import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.Epg;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.evroza.app.App;
import com.evroza.app.dialog.ItemListDialog;
import com.evroza.app.dialog.MoveAndHideCategoryDialog;
import com.evroza.app.dialog.player.BrightnessAndVolumeDialog;
import com.evroza.app.dialog.player.EpgDialog;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerChannelBrowserDialog;
import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.SortedCategory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import harness.Device;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamsTest {
    /**
     * Holds the shared panel while this class's panel stands in for it; restore() stops the
     * class's panel and puts this one back.
     */
    private static PanelServer shared;

    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
        shared = Device.panel;
        // Replaced after Device.start, so every test in the class reads from ownPanel's data.
        Device.panel = ownPanel();
    }

    @AfterClass
    public static void restore() {
        // Only this class's panel is stopped; the shared one keeps running for other test classes.
        Device.panel.stop();
        Device.panel = shared;
    }

    @Before
    public void boot() {
        Device.boot();
        // Also reset here, because an earlier test class may have left the lock open and the
        // adult-category test expects a prompt.
        ParentalLock.unlocked = false;
    }

    /** The parent password, once given, holds for the rest of a run: other tests begin locked. */
    @After
    public void lock() {
        ParentalLock.unlocked = false;
    }

    /**
     * A panel of the tests' own: the shared data plus an adult category (3, channel 103), an EPG
     * around the present for channels 101 (archived) and 102 (not archived), and channels that
     * carry two audio tracks (a playlist that names them).
     */
    static PanelServer ownPanel() throws Exception {
        // Temporary files are removed when the JVM exits, so repeated runs leave nothing behind.
        Path media = Files.createTempFile("live", ".m3u8");
        media.toFile().deleteOnExit();
        // An HLS master playlist with two audio renditions in group "a", English (default) and
        // Deutsch, behind a single 720p variant; playerDialogs expects exactly these two tracks.
        Files.writeString(media, "#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES\n"
                + "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"Deutsch\",LANGUAGE=\"de\"\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=1280x720,AUDIO=\"a\"\nvideo.m3u8\n");
        // Read relative to the working directory, the same stub data other tests use.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/panel.json"))).getAsJsonObject();
        // Points the panel data at the playlist file written above.
        data.addProperty("media_file", media.toString());
        data.getAsJsonArray("live_categories").add(JsonParser.parseString("{\"category_id\": \"3\", \"category_name\": \"Adult\"}"));
        // A deep copy of the second live channel, so the edits below leave the original entry as
        // it is; the copy becomes channel 103, "Night", in category 3.
        JsonObject adult = data.getAsJsonArray("live_streams").get(1).getAsJsonObject().deepCopy();
        adult.addProperty("stream_id", 103);
        adult.addProperty("name", "Night");
        adult.addProperty("category_id", "3");
        data.getAsJsonArray("live_streams").add(adult);
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Truncated to the minute in UTC so the programme times match the "yyyy-MM-dd HH:mm:ss"
        // pattern with zero seconds.
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0);
        JsonArray programmes = new JsonArray();
        // Offsets in minutes from now. {-180, -120} ended two hours ago and is titled Earlier
        // because -180 < -60, and {-30, 30} spans the present and is titled Now. At 12:00 UTC that
        // gives 09:00–10:00 and 11:30–12:30.
        for (long[] p : new long[][]{{-180, -120}, {-30, 30}}) {
            JsonObject o = new JsonObject();
            o.addProperty("title", p[0] < -60 ? "Earlier" : "Now");
            o.addProperty("start", now.plusMinutes(p[0]).format(time));
            o.addProperty("end", now.plusMinutes(p[1]).format(time));
            programmes.add(o);
        }
        JsonObject epg = new JsonObject();
        // Channels 101 and 102 get the same two programmes, so either one shows an EPG with two
        // entries.
        epg.add("101", programmes);
        epg.add("102", programmes);
        data.add("epg", epg);
        Path file = Files.createTempFile("panel", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data.toString());
        // Port 0 picks a free port; tests read the actual address through baseUrl().
        return new PanelServer(0, file);
    }

    /** The home screen's Live TV (or Replay) tile, once its category list has loaded. */
    static LiveStreamsActivity openLive(int tile, int rows) throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        home.findViewById(tile).performClick();
        LiveStreamsActivity live = Robolectric.buildActivity(LiveStreamsActivity.class, Device.nextActivity()).setup().get();
        // rows is the expected category-list length; for Live TV it is 7, the four fixed rows
        // (recent, fav, all, new) plus three categories.
        assertTrue(Device.settle(() -> live.adapter != null && live.adapter.getCount() == rows));
        return live;
    }

    static List<String> ids(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object o = list.getAdapter().getItem(i);
            // Sorted categories and plain categories give their category id, and any other row is
            // cast to a live stream and gives its stream id as a string. This lets one list of
            // strings describe both the category list and the channel list.
            out.add(o instanceof SortedCategory ? ((SortedCategory) o).getCategoryId() : o instanceof BaseCategory
                    ? ((BaseCategory) o).getCategoryId() : String.valueOf(((SimpleLiveStream) o).getStreamId()));
        }
        return out;
    }

    static void click(ListView list, String id) {
        // An id that is not listed gives position -1 from indexOf.
        int position = ids(list).indexOf(id);
        list.performItemClick(null, position, position);
    }

    /** Opens the category and plays its channel, once listed. */
    static void play(LiveStreamsActivity live, String category, String channel) throws Exception {
        click(live.listView, category);
        // The category's channels load asynchronously, so the click on the channel waits until
        // that channel is listed.
        assertTrue(Device.settle(() -> ids(live.streamList).contains(channel)));
        click(live.streamList, channel);
    }

    /** The channels in the backend's live history (or favourites) of the current playlist. */
    static List<Integer> saved(boolean favourites) {
        ApiService api = App.instance.getApiClient().api;
        String server = App.instance.readServer().name;
        List<Integer> ids = new ArrayList<>();
        try {
            // Favourites and history both come back as LiveStreamHistory entries, so one loop
            // collects stream ids for either.
            for (LiveStreamHistory h : (favourites ? api.getLiveFavorites(server) : api.getLiveStreamHistory(server)).execute().body()) {
                ids.add(h.getStreamId());
            }
        } catch (java.io.IOException e) {
            // Rethrown unchecked so that callers, including the settle lambdas, need not declare
            // IOException.
            throw new IllegalStateException(e);
        }
        return ids;
    }

    @Test
    public void watchLive() throws Exception {
        PlaylistHomeActivity home = Device.openHome().get();
        ApiService api = App.instance.getApiClient().api;
        String serverId = App.instance.readServer().name;
        // The saved order on the backend puts Sports before News.
        api.updateSortedCategories(serverId, "LIVE", Arrays.asList(new SortedCategory("2", "Sports", 0, false),
                new SortedCategory("1", "News", 1, false), new SortedCategory("3", "Adult", 2, false))).execute();
        home.findViewById(R.id.btnLive).performClick();
        LiveStreamsActivity live = Robolectric.buildActivity(LiveStreamsActivity.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> live.adapter != null && live.adapter.getCount() == 7));
        // The backend's saved order Sports (2), News (1), Adult (3) follows the four fixed rows,
        // not the catalogue order.
        assertEquals(Arrays.asList("recent", "fav", "all", "new", "2", "1", "3"), ids(live.listView));

        play(live, "1", "101");
        assertTrue(Device.settle(() -> live.mediaView.exoPlayer != null && live.mediaView.exoPlayer.H() >= 3));
        String base = Device.panel.baseUrl();
        // The same three URL forms as in StreamUrlTest, built with this panel's demo credentials
        // for channel 101; the first of them is the one playing.
        assertEquals(Arrays.asList(base + "demo/demo123/101", base + "demo/demo123/101.ts", base + "live/demo/demo123/101.m3u8"),
                live.mediaView.playingContent.getUrls());
        assertEquals(base + "demo/demo123/101", live.mediaView.currentUrl);
        // The short EPG loads a second after the channel starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Idling the main looper for one second first lets the delayed short-EPG request run; both
        // programmes from ownPanel are expected.
        assertTrue(Device.settle(() -> live.epgAdapter.getCount() == 2));
        assertEquals("Now", ((Epg) live.epgAdapter.findNowPlaying().second).getTitle());
        // Playing 101 adds it to history; the recent row then lists only 101, after a detour
        // through category 2 that lists only 102.
        assertTrue(Device.settle(() -> saved(false).contains(101)));
        click(live.listView, "2");
        assertTrue(Device.settle(() -> ids(live.streamList).equals(List.of("102"))));
        click(live.listView, "recent");
        assertTrue(Device.settle(() -> ids(live.streamList).equals(List.of("101"))));

        live.findViewById(R.id.btnTvGuide).performClick();
        Intent guide = Device.nextActivity();
        // The guide intent carries the playing channel's id, and the EPG dialog built from it
        // loads the same two programmes.
        assertEquals("101", guide.getStringExtra("STREAM_ID"));
        EpgDialog dialog = Robolectric.buildActivity(EpgDialog.class, guide).setup().get();
        assertTrue(Device.settle(() -> dialog.epgAdapter.getCount() == 2));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheChannel() throws Exception {
        LiveStreamsActivity live = openLive(R.id.btnLive, 7);
        play(live, "all", "101");
        live.favoriteButton.performClick();
        // Once saved, the app reads its favourites back.
        assertTrue(Device.settle(() -> saved(true).equals(List.of(101)) && FavoriteManager.isFavorite(101, "LIVE")));
        click(live.listView, "fav");
        assertTrue(Device.settle(() -> ids(live.streamList).equals(List.of("101"))));
        live.favoriteButton.performClick();
        // A second click on the same button removes the channel, leaving the backend favourites
        // empty.
        assertTrue(Device.settle(() -> saved(true).isEmpty()));
    }

    @Test
    public void dpadUpZapsToTheNextChannel() throws Exception {
        LiveStreamsActivity live = openLive(R.id.btnLive, 7);
        click(live.listView, "all");
        assertTrue(Device.settle(() -> live.streamAdapter.getCount() >= 2));
        // The second row of "all" is where D-pad up should lead from the first, so it is read
        // before playing the first row.
        String next = ids(live.streamList).get(1);
        live.streamList.setSelection(0);
        click(live.streamList, ids(live.streamList).get(0));
        // Clicking the media view switches to full screen, where D-pad up zaps instead of moving
        // the focus.
        live.mediaView.performClick();
        assertTrue(live.mediaView.fullScreen);
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(next, String.valueOf(live.currentStream.getStreamId()));
    }

    @Test
    public void closingTheScreenStopsItsBroadcasts() throws Exception {
        Device.openHome().get().findViewById(R.id.btnLive).performClick();
        ActivityController<LiveStreamsActivity> controller = Robolectric.buildActivity(LiveStreamsActivity.class, Device.nextActivity()).setup();
        LiveStreamsActivity live = controller.get();
        // After setup the screen's player receiver is registered with the application; after
        // pause, stop and destroy no registration of it remains.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver == live.playerReceiver));
        controller.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == live.playerReceiver));
    }

    private static void enterPassword(String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        ((EditText) shadowOf(dialog).getView()).setText(password);
        // The prompt's custom view is the password field; idling afterwards runs the confirm
        // handler before the caller checks the result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adultCategoryAsksForTheParentPasswordAndKeepsNoHistory() throws Exception {
        LiveStreamsActivity live = openLive(R.id.btnLive, 7);
        String password = App.instance.login.getParentPassword();
        click(live.listView, "3");
        // The password with a "1" appended is wrong: an invalid-password toast appears and the
        // category's channels are not listed.
        enterPassword(password + "1");
        assertEquals(live.getString(R.string.invalid_password), ShadowToast.getTextOfLatestToast());
        assertTrue(ids(live.streamList).isEmpty());
        click(live.listView, "3");
        enterPassword(password);
        assertTrue(Device.settle(() -> ids(live.streamList).equals(List.of("103"))));
        click(live.streamList, "103");
        play(live, "1", "101");
        // Waiting for 101 to reach history first makes the exact check meaningful: 103, played
        // before it from the adult category, was never saved.
        assertTrue(Device.settle(() -> saved(false).contains(101)));
        assertEquals(List.of(101), saved(false));
    }

    @Test
    public void playerDialogs() throws Exception {
        LiveStreamsActivity live = openLive(R.id.btnLive, 7);
        play(live, "1", "101");
        assertTrue(Device.settle(() -> live.mediaView.exoPlayer != null && live.mediaView.exoPlayer.H() >= 3));

        // The channel browser lists the playing channel's category; another category's channel plays.
        live.findViewById(R.id.btnStreams).performClick();
        PlayerChannelBrowserDialog browser = Robolectric.buildActivity(PlayerChannelBrowserDialog.class, Device.nextActivity()).setup().get();
        assertTrue(Device.settle(() -> browser.streamAdapter != null && ids(browser.streamList).equals(List.of("101"))));
        browser.categoriesButton.performClick();
        // The categories button swaps the browser list to the category adapter; clicking category
        // 2 then lists 102, and picking it zaps the live screen.
        assertTrue(Device.settle(() -> browser.streamList.getAdapter() == browser.categoryAdapter && browser.categoryAdapter.getCount() > 1));
        click(browser.streamList, "2");
        assertTrue(Device.settle(() -> ids(browser.streamList).equals(List.of("102"))));
        browser.streamList.performItemClick(null, 0, 0);
        assertTrue(Device.settle(() -> live.currentStream.getStreamId() == 102));

        live.findViewById(R.id.btnRatio).performClick();
        PlayerAspectRatioDialog ratio = Robolectric.buildActivity(PlayerAspectRatioDialog.class, Device.nextActivity()).setup().get();
        ((ListView) ratio.findViewById(R.id.lstOptions)).performItemClick(null, 2, 2);
        // Option 2 of the ratio list is 4:3; idling delivers the choice before the media view's
        // ratio is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4f / 3f, live.mediaView.getAspectRatio(), 0.001f);

        // A step of the seek bar (D-pad right) sets the live screen's brightness, then the volume.
        live.findViewById(R.id.btnBrightness).performClick();
        SeekBar level = Robolectric.buildActivity(BrightnessAndVolumeDialog.class, Device.nextActivity()).setup().get().findViewById(R.id.seekLevel);
        level.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // The window brightness is the seek bar progress divided by 255, so progress 51 gives 0.2.
        assertEquals(level.getProgress() / 255f, live.getWindow().getAttributes().screenBrightness, 0.001f);
        live.findViewById(R.id.btnVolume).performClick();
        BrightnessAndVolumeDialog sound = Robolectric.buildActivity(BrightnessAndVolumeDialog.class, Device.nextActivity()).setup().get();
        SeekBar volume = sound.findViewById(R.id.seekLevel);
        volume.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // Volume takes the progress as the music stream volume directly, with no scaling.
        assertEquals(volume.getProgress(), sound.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The channel's playlist names two audio tracks; the second one picked is played.
        live.findViewById(R.id.btnAudio).performClick();
        PlayerTrackDialog audio = Robolectric.buildActivity(PlayerTrackDialog.class, Device.nextActivity()).setup().get();
        assertEquals(2, audio.trackAdapter.getCount());
        ((ListView) audio.findViewById(R.id.lstOptions)).performItemClick(null, 1, 1);
        // Row 1 is the second track in the playlist's order, Deutsch; idling applies the choice
        // before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Deutsch", live.mediaView.getCurrentAudioTrack().getName());
    }

    /** Long-presses a row, picks an option of the menu it opens and hands the choice back. */
    private static void choose(LiveStreamsActivity live, ListView list, String row, String option) throws Exception {
        int position = ids(list).indexOf(row);
        // Calls the row's long-click listener directly with its position, which opens the option
        // menu as an ItemListDialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        Intent menu = Device.nextActivity();
        ItemListDialog dialog = Robolectric.buildActivity(ItemListDialog.class, menu).setup().get();
        ListView options = dialog.findViewById(R.id.lstOptions);
        // Options are found by key, such as "1|0", "move" or "fav|101|add", not by position, so
        // the test does not depend on the menu's order.
        int chosen = Arrays.asList(((app.dialogs.OptionAdapter) options.getAdapter()).keys).indexOf(option);
        options.performItemClick(null, chosen, chosen);
        // Hands the dialog's result code and intent back to the live screen as a returned activity
        // result.
        shadowOf(live).receiveResult(menu, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    @Test
    public void longPressMenus() throws Exception {
        LiveStreamsActivity live = openLive(R.id.btnLive, 7);
        choose(live, live.listView, "1", "1|0");
        // The "1|0" option is stored under LIVE_CATEGORY_ORDER and reorders the categories to 3,
        // 1, 2 after the four fixed rows.
        assertEquals("1|0", App.instance.getPrefsStore().getString("LIVE_CATEGORY_ORDER"));
        assertEquals(Arrays.asList("recent", "fav", "all", "new", "3", "1", "2"), ids(live.listView));
        choose(live, live.listView, "1", "move");
        // "move" opens the move-and-hide dialog for the LIVE type.
        Intent move = Device.nextActivity();
        assertEquals(MoveAndHideCategoryDialog.class.getName(), move.getComponent().getClassName());
        assertEquals("LIVE", move.getStringExtra("TYPE"));

        click(live.listView, "1");
        assertTrue(Device.settle(() -> ids(live.streamList).equals(List.of("101"))));
        // The "fav|101|add" option on the channel row saves 101 as a favourite on the backend.
        choose(live, live.streamList, "101", "fav|101|add");
        assertTrue(Device.settle(() -> saved(true).equals(List.of(101))));
    }
}
