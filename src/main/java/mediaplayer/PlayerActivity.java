/*
 * Full-screen player built on a MediaView that plays items from a static playlist shared by every
 * instance. launch replaces that list with one item and starts the activity with extras. onCreate
 * reads the extras, wires the view, calls the subclass's initPlayer and starts the item at
 * START_INDEX. currentIndex tracks the playing item and is re-derived by URL when it is negative;
 * playNext and playPrevious wrap around the list. An error, a turn to portrait, or a finished
 * stream with closeOnEnd set finishes the activity.
 */
package mediaplayer;

import app.tasks.DispatchReceiver;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.evroza.oneori.R;
import com.calroria.mediaview.MediaView;

import app.dialogs.NavigationKeyListener;
import app.player.PlaylistItem;
import app.player.MediaViewListener;

import app.ui.base.BaseActivity;

import support.PlayerBackCallback;
import strings.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import display.ContentService;

import insets.InsetsCompat;
import insets.InsetsCompatApi26;

import app.tasks.ReceiverCompat;

public abstract class PlayerActivity extends BaseActivity implements MediaViewListener {
  /**
   * Read from the EXIT_MODE extra in onCreate; launch sends 2.
   */
  public int exitMode = 0;
  public boolean playing = false;

  public boolean closeOnEnd;
  /**
   * Static, so every instance reads whatever list the last launch with a non-null context stored.
   */
  public static ArrayList<PlaylistItem> playlist;

  /**
   * -1 means unknown; findCurrentIndex resolves it by URL.
   */
  public int currentIndex = -1;

  public MediaView mediaView;

  /**
   * Called from onCreate after the listener is set but before the extras are read. While it runs,
   * exitMode is 0, closeOnEnd is false and currentIndex is -1.
   */
  public abstract void initPlayer();


  /**
   * Registered in onCreate only when there is something to play, and unregistered in onDestroy.
   */
  public final DispatchReceiver exitReceiver = new DispatchReceiver(12, this, false);

  /**
   * With a null context nothing happens and the playlist keeps its old contents. The result
   * returns to the caller's onActivityResult with request code 214.
   */
  public static void launch(
          Activity context,
          Class<?> cls,
          PlaylistItem stream,
          boolean closeOnEnd
  ) {
    ArrayList<PlaylistItem> array = new ArrayList<>();
    array.add(stream);
    if (context != null) {
      playlist = array;

      Intent intent = new Intent(context, cls);
      intent.putExtra("EXIT_MODE", 2);
      intent.putExtra("CLOSE_ON_END", closeOnEnd);
      intent.putExtra("START_INDEX", 0);
      context.startActivityForResult(intent, 214);
    }
  }

  /**
   * Returns the first item whose first URL equals url, or -1. url must be non-null when the list
   * has items.
   */
  public static int indexOfStream(String url) {
    if (playlist != null) {
      for (int i = 0; i < playlist.size(); i++) {
        PlaylistItem stream = playlist.get(i);
        if (url.equals(stream.getFirstUrl())) {
          return i;
        }
      }
    }

    return -1;
  }
  /**
   * Looks the index up only while it is negative. If the lookup throws, the old value is kept.
   */
  public final int findCurrentIndex() {
    if (currentIndex < 0) {
      try {
        currentIndex = indexOfStream(mediaView.getPlayingContent().getFirstUrl());
      } catch (Exception ignored) {
      }
    }
    return currentIndex;
  }

  /**
   * An index outside the list falls back to item 0, so an empty list makes that fallback throw.
   */
  public final PlaylistItem currentStream() {
    if (playlist == null)
      return null;

    if (currentIndex < 0)
      currentIndex = findCurrentIndex();

    try {
      return playlist.get(currentIndex);
    } catch (Exception ex) {
      //index out of bounds
      return playlist.get(0);
    }
  }

  public void finishIfEnded() {
    if (closeOnEnd) {
      Toast.makeText(this, "Stream End.", Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  /**
   * Sets currentIndex to -1 when the stream is not in the playlist.
   */
  public void playStream(PlaylistItem stream) {
    if (stream == null)
      return;

    currentIndex = indexOfStream(stream.getFirstUrl());

    // The saved progress is handed to mediaView before the fetch.
    mediaView.pendingSeekSeconds = stream.progressSeconds;
    mediaView.validateAndFetch(stream, null);
  }

  public final void playNext() {
    if (playlist == null || playlist.isEmpty())
      return;

    if (currentIndex < 0)
      currentIndex = findCurrentIndex();

    // Wraps the index to 0: with 3 items, index 2 becomes 0. An unresolved index of -1 becomes 0,
    // the first item.
    if (++currentIndex == playlist.size())
      currentIndex = 0;

    if (currentIndex > playlist.size())
      ; //no more streams
    else
      playStream(playlist.get(currentIndex));
  }

  public final void playPrevious() {
    if (playlist == null || playlist.isEmpty())
      return;

    if (currentIndex < 0)
      currentIndex = findCurrentIndex();

    // Wraps the index to the end: with 3 items, index 0 becomes 2. An unresolved index of -1 also
    // lands on the last item.
    if (--currentIndex < 0)
      currentIndex = playlist.size() - 1;

    if (currentIndex < 0)
      ; //no more streams
    else
      playStream(playlist.get(currentIndex));
  }

  /**
   * If the button's tag is null or 0, a height of 720 shows as "720 auto", with 720 bold and "
   * auto" red at 24 pixels. Any other tag shows the bare height; a tag that is not an Integer
   * throws.
   */
  @Override
  public final void onVideoHeightChanged(MediaView mediaView, int height) {
    TextView btnBitrate = mediaView.findViewById(R.id.btnBitrate);

    if (btnBitrate == null)
      return;

    String val = height + "";

    if (btnBitrate.getTag() == null || ((Integer) btnBitrate.getTag()) == 0) {
      SpannableStringBuilder ssb = new SpannableStringBuilder(StringUtils.concat(val, " auto"));
      ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, val.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ssb.setSpan(new AbsoluteSizeSpan(24), val.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ssb.setSpan(new ForegroundColorSpan(Color.RED), val.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      btnBitrate.setText(ssb);
    } else {
      btnBitrate.setText(val);
    }
  }

  /**
   * Each time playback starts, the navigation and status bars are hidden again, as onCreate does.
   */
  @Override
  public void onPlayingChanged(MediaView mediaView, final boolean isPlaying) {
    if (isPlaying) {
      View decorView = getWindow().getDecorView();
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
      decorView.invalidate();
    }

    // An unknown duration (the unset sentinel, as on a live stream) is never reached, so such a pause is no end.
    if (!isPlaying && mediaView.exoPlayer.getDuration() != -9223372036854775807L && mediaView.exoPlayer.Q0() >= mediaView.exoPlayer.getDuration())
      finishIfEnded();
  }

  /**
   * Final and empty, so buffering changes do nothing and subclasses cannot react to them.
   */
  @Override
  public final void onBufferingChanged(boolean bufferingChanged) {

  }

  /**
   * A null or blank message is replaced by a default. The toast is shown long, then the activity
   * finishes.
   */
  @Override
  public final void onError(String errorMsg) {
    if (errorMsg == null || errorMsg.trim().isEmpty())
      errorMsg = "Error playing stream.";

    Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
    finish();
  }

  /**
   * Android calls this only for changes the manifest declares as handled. Turning to portrait
   * closes the player.
   */
  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    new WeakReference<>(this);

    setContentView(R.layout.activity_player);

    mediaView = findViewById(R.id.mediaView);
    mediaView.setKeepScreenOn(true); //keep the screen on, while video/audio is playing
    mediaView.setFocusable(true); //make the view focusable

    // The map is created before the mapKeysToAction calls below.
    if (mediaView.keyActions == null)
      mediaView.keyActions = new HashMap<>();

    mediaView.mapKeysToAction(new int[] {}, 2);
    mediaView.mapKeysToAction(new int[] {}, 3);
    mediaView.mapKeysToAction(new int[] {}, 5);
    mediaView.mapKeysToAction(new int[] {}, 6);
    mediaView.mapKeysToAction(new int[] {}, 8);
    mediaView.mapKeysToAction(new int[] {}, 9);
    mediaView.mapKeysToAction(new int[] {}, 4);
    mediaView.mapKeysToAction(new int[] {}, 5);
    mediaView.mapKeysToAction(new int[] {}, 6);
    mediaView.mapKeysToAction(new int[] {}, 3);
    mediaView.mapKeysToAction(new int[] {}, 9);
    mediaView.mapKeysToAction(new int[] {}, 8);
    mediaView.mapKeysToAction(new int[] {}, 7);
    mediaView.setOnKeyListener(new NavigationKeyListener(this, 1));
    mediaView.setMediaViewListener(this);
    initPlayer();

    mediaView.requestFocus();

    // The extras are read only after initPlayer has run.
    exitMode = getIntent().getIntExtra("EXIT_MODE", 0);
    closeOnEnd = getIntent().getBooleanExtra("CLOSE_ON_END", false);
    getIntent().getStringExtra("POSTER_URL");
    getIntent().getStringExtra("");
    currentIndex = getIntent().getIntExtra("START_INDEX", 0);

    // If START_INDEX is outside the list, get throws and the activity finishes before the receiver
    // is registered.
    if (playlist != null && !playlist.isEmpty()) {
      try {
        playStream(playlist.get(currentIndex));
      } catch (Exception e) {
        Toast.makeText(this, "Error playing stream.", Toast.LENGTH_SHORT).show();
        finish();
        return;
      }

      s().a(this, new PlayerBackCallback(this));

      View decorView = getWindow().getDecorView();
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
      decorView.invalidate();

      Window window = getWindow();
      ContentService contentService = new ContentService(getWindow().getDecorView());
      InsetsCompat insetsCompat;
      // API 30 and up use the window's insets controller, API 26 to 29 the Api26 variant, and
      // older releases the window-based form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsCompat = new InsetsCompat(window.getInsetsController(), contentService);
        insetsCompat.window = window;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        insetsCompat = new InsetsCompatApi26(window, contentService);
      } else {
        insetsCompat = new InsetsCompat(window, contentService);
      }
      insetsCompat.hideSystemBars();
      insetsCompat.applyBarsBehavior();

      // Keeps the screen on at window level as well as through the view flag set above.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

      IntentFilter filter = new IntentFilter();
      filter.addAction("BROADCAST_ACTION_PLAYER_EXIT");
      // API 33 and up register through ReceiverCompat.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ReceiverCompat.registerReceiver(this, exitReceiver, filter);
      } else {
        registerReceiver(exitReceiver, filter);
      }

    } else {
      // Reached when the static playlist is null or empty.
      Toast.makeText(this, "No stream(s) to play.", Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // When onCreate returned before registering, unregisterReceiver throws
    // IllegalArgumentException, and the catch swallows it.
    try {
      if (exitReceiver != null)
        unregisterReceiver(exitReceiver);
    } catch (Exception ignored) {}

    if (mediaView != null)
      mediaView.releasePlayer();
  }
}
