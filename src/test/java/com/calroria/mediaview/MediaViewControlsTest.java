/*
 * Robolectric tests that drive the player screens' media view through its buttons, seek bar and
 * option dialogs, against local HTTP servers. A one-minute HLS playlist served for the whole class
 * backs the movie tests, and a live server that holds its response open backs the pause test. Each
 * test opens home, puts one item in PlayerActivity.playlist, builds the player, waits until H()
 * reports 3, then moves the main looper's clock so ticks and playback advance.
 */
package com.calroria.mediaview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.PlaylistItem;

import com.evroza.app.activity.PlayerCatchupActivity;
import com.evroza.app.activity.PlayerVodActivity;
import com.evroza.app.dialog.player.PlayerAspectRatioDialog;
import com.evroza.app.dialog.player.PlayerPlaybackSpeedDialog;
import com.evroza.oneori.R;
import com.sun.net.httpserver.HttpServer;

import harness.Device;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import mediaplayer.PlayerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaViewControlsTest {
    /**
     * Shared by every test of the class and stopped once after them.
     */
    private static HttpServer media;

    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
        // A one-minute HLS movie: its playlist tells the player stand-in how long it lasts.
        media = Device.servePlaylist("#EXTM3U\n#EXT-X-TARGETDURATION:30\n#EXTINF:30.0,\na.ts\n#EXTINF:30.0,\nb.ts\n#EXT-X-ENDLIST\n");
    }

    @AfterClass
    public static void stop() {
        media.stop(0);
    }

    @Before
    public void boot() {
        Device.boot();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void controlsDriveThePlayerAndShowItsState() throws Exception {
        Device.openHome();
        String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/movie/201.m3u8";
        // The movie player's controller layout, then the catch-up player's.
        for (Class<? extends PlayerActivity> screen : List.of(PlayerVodActivity.class, PlayerCatchupActivity.class)) {
            // Set before each screen is built, a fresh one-item list each time.
            PlayerActivity.playlist = new ArrayList<>(List.of(new PlaylistItem("201", "Sample Movie", url)));
            MediaView view = Robolectric.buildActivity(screen).setup().get().mediaView;
            // Waits for the player to exist and report state 3 before any control is touched.
            assertTrue(Device.settle(() -> view.exoPlayer != null && view.exoPlayer.H() == 3));
            SeekBar seekBar = view.findViewById(R.id.mv_seekbar);
            View play = view.findViewById(R.id.mv_play);
            View pause = view.findViewById(R.id.mv_pause);
            // Two 30-second segments make 60 s: shown as 00:01:00, and the seek bar's maximum is
            // 60000 ms.
            assertEquals("00:01:00", text(view, R.id.mv_duration));
            assertEquals(60000, seekBar.getMax());
            // While playing, only pause shows.
            assertEquals(View.GONE, play.getVisibility());
            assertEquals(View.VISIBLE, pause.getVisibility());

            // The progress tick shows the position as playback goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Three seconds of clock give about 3000 ms; the tick in h_2 repeats each second, so
            // the bar is allowed 100 ms off.
            assertEquals("00:00:03", text(view, R.id.mv_position));
            assertEquals(3000, seekBar.getProgress(), 100);

            // Pausing stops playback and brings back the play button.
            pause.performClick();
            assertFalse(view.exoPlayer.B());
            assertEquals(View.VISIBLE, play.getVisibility());
            long at = view.exoPlayer.Q0();
            view.findViewById(R.id.mv_ff).performClick();
            // Fast forward moves exactly 10000 ms on from the paused position.
            assertEquals(at + 10000, view.exoPlayer.Q0());
            view.findViewById(R.id.mv_rew).performClick();
            view.findViewById(R.id.mv_rew).performClick();
            // From about 13000 ms, two rewinds end at 0, not a negative position.
            assertEquals(0, view.exoPlayer.Q0());
            // A drag on the seek bar seeks; progress set by the tick does not.
            shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 45000, true);
            // fromUser true, as from a drag, seeks to 45000 ms.
            assertEquals(45000, view.exoPlayer.Q0());

            play.performClick();
            assertTrue(view.exoPlayer.B());
            // From 45000 ms, 16 s of clock passes the 60000 ms end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            // 4: ended at the end of the movie.
            assertEquals(4, view.exoPlayer.H());
            // The position stops at the duration, and play shows again once ended.
            assertEquals(60000, view.exoPlayer.Q0());
            assertEquals(View.VISIBLE, play.getVisibility());
        }
    }

    @Test
    public void pausingAStreamOfUnknownLengthKeepsAClosingPlayerOpen() throws Exception {
        Device.openHome();
        // A live stream: its data keeps coming, so its length stays unknown.
        CountDownLatch done = new CountDownLatch(1);
        HttpServer live = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A thread pool lets the blocked handler wait without stopping the server from taking
        // other requests.
        live.setExecutor(Executors.newCachedThreadPool());
        live.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "video/mp2t");
            // Length 0 makes HttpServer send a chunked body of no fixed length, so the player
            // cannot learn the stream's duration.
            ex.sendResponseHeaders(200, 0);
            // One 188-byte block of zeros, the size of an MPEG transport stream packet, flushed so
            // the player gets data at once.
            ex.getResponseBody().write(new byte[188]);
            ex.getResponseBody().flush();
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ex.close();
        });
        live.start();
        ActivityController<PlayerCatchupActivity> controller = null;
        try {
            String url = "http://127.0.0.1:" + live.getAddress().getPort() + "/live/demo/demo123/101.ts";
            PlayerActivity.playlist = new ArrayList<>(List.of(new PlaylistItem("101", "Sample News", url)));
            // With CLOSE_ON_END set, the test checks that pausing this stream does not finish the
            // activity.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerCatchupActivity.class).putExtra("CLOSE_ON_END", true);
            controller = Robolectric.buildActivity(PlayerCatchupActivity.class, intent).setup();
            PlayerCatchupActivity player = controller.get();
            assertTrue(Device.settle(() -> player.mediaView.exoPlayer != null && player.mediaView.exoPlayer.H() == 3));
            player.mediaView.findViewById(R.id.mv_pause).performClick();
            assertFalse(player.mediaView.exoPlayer.B());
            assertFalse(player.isFinishing());
        } finally {
            // The player is released before its stream ends, so no late failure reaches the next test.
            if (controller != null) {
                controller.destroy();
            }
            // Only now does the handler finish its response; stop(0) waits for no exchange.
            done.countDown();
            live.stop(0);
        }
    }

    @Test
    public void speedAndAspectRatioDialogsChangeThePlayer() throws Exception {
        Device.openHome();
        String url = "http://127.0.0.1:" + media.getAddress().getPort() + "/movie/201.m3u8";
        PlayerActivity.playlist = new ArrayList<>(List.of(new PlaylistItem("201", "Sample Movie", url)));
        PlayerVodActivity player = Robolectric.buildActivity(PlayerVodActivity.class).setup().get();
        MediaView view = player.mediaView;
        assertTrue(Device.settle(() -> view.exoPlayer != null && view.exoPlayer.H() == 3));

        // The speed button starts the speed dialog as an activity, built here from the intent it
        // started.
        player.findViewById(R.id.btnSpeed).performClick();
        PlayerPlaybackSpeedDialog speeds = Robolectric.buildActivity(PlayerPlaybackSpeedDialog.class, Device.nextActivity()).setup().get();
        ListView options = speeds.findViewById(R.id.lstOptions);
        // Option 4 is 1.5x, as the assertions below show.
        options.performItemClick(null, 4, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, view.getCurrentPlaybackSpeed(), 0f);
        // The speed button's label follows the speed.
        assertEquals("1.5x", text(view, R.id.btnSpeed));
        long at = view.exoPlayer.Q0();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of clock at 1.5x move the position 3000 ms.
        assertEquals(at + 3000, view.exoPlayer.Q0());

        player.findViewById(R.id.btnRatio).performClick();
        PlayerAspectRatioDialog ratios = Robolectric.buildActivity(PlayerAspectRatioDialog.class, Device.nextActivity()).setup().get();
        ((ListView) ratios.findViewById(R.id.lstOptions)).performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Option 1 gives 16:9 to both the view and its surface view.
        assertEquals(16f / 9f, view.getAspectRatio(), 0f);
        assertEquals(16f / 9f, view.surfaceView.aspectRatio, 0f);
    }
}
