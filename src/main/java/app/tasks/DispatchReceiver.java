/*
 * Routes each received broadcast to one of several handlers chosen by kind, casting target to the
 * object that handler serves. The handlers cover measurement trigger notices, media button keys,
 * theme changes, stream and favorite load events for activities, airplane-mode and connectivity
 * changes for an image loader, track, channel, episode and VOD updates for player screens, audio
 * output capability changes and player exit. Several handlers hand their work to an executor,
 * scheduler or Handler instead of acting on the broadcast thread. Kind and target are fixed at
 * construction, so a mismatched pair fails with ClassCastException on the first broadcast.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.KeyEvent;

import com.google.android.gms.internal.measurement.e9_2;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlayerEpisodesActivity;
import com.evroza.app.activity.PlayerVodActivity;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.seriesInfo.Episode;

import app.audio.CapabilitiesWatcher;
import app.audio.OutputCapabilities;
import app.core.HostTask;
import app.core.MediaSessionBridge;
import app.core.ReceiverHost;
import app.imageloader.LoadDispatcher;
import app.imageloader.LoaderUtils;
import app.jobs.ContextTask;
import app.media.CompatController;
import app.media.PlatformControllerImpl;
import app.player.PlaylistItem;
import app.player.TrackOption;
import app.theme.ThemeModeWatcher;
import app.ui.base.BaseActivity;
import app.ui2.CategoryListActivity;
import app.work.BackgroundRunner;
import mediaplayer.PlayerActivity;

import java.util.List;
import java.util.Objects;

public final class DispatchReceiver extends BroadcastReceiver {
  /**
   * Values 0 to 11 have their own branches; any other value treats target as a PlayerActivity and
   * finishes it on "BROADCAST_ACTION_PLAYER_EXIT".
   */
  public final int kind;
  public final Object target;

  public DispatchReceiver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (kind) {
      case 0:
        MeasurementHub hub = (MeasurementHub) this.target;
        // A null intent, a null action and an unknown action each log a warning and stop; only the
        // triggers-available action goes on.
        if (intent == null) {
          MeasurementHub.checkInitialized(hub.log);
          hub.log.warning.write("App receiver called with null intent");
          return;
        }
        String receivedAction = intent.getAction();
        if (receivedAction == null) {
          MeasurementHub.checkInitialized(hub.log);
          hub.log.warning.write("App receiver called with null action");
          return;
        }
        if (!receivedAction.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
          MeasurementHub.checkInitialized(hub.log);
          hub.log.warning.write("App receiver called with unknown action");
          return;
        } else {
          e9_2.a();
          // When the triggers flag is off, the broadcast is dropped without any log entry.
          if (!hub.config.isEnabled(null, MeasurementFlags.TRIGGERS_ENABLED)) {
            return;
          }
          MeasurementHub.checkInitialized(hub.log);
          hub.log.verbose.write("App receiver notified triggers are available");
          WorkerScheduler scheduler = hub.scheduler;
          MeasurementHub.checkInitialized(scheduler);
          // The trigger work is a SwitchRunnable of kind 3 aimed at the hub, queued on the hub's
          // scheduler rather than run here.
          SwitchRunnable triggerTask = new SwitchRunnable(3);
          triggerTask.target = hub;
          scheduler.schedule(triggerTask);
          return;
        }
      case 1:
        ((ReceiverHost) target).executor.execute(new HostTask((ReceiverHost) target, 2));
        return;
      case 2:
        String action = intent.getAction();
        // Objects.equals tolerates a null action, and a media button broadcast without a KEY_EVENT
        // extra is ignored.
        if (Objects.equals(action, "android.intent.action.MEDIA_BUTTON")) {
          KeyEvent keyEvent = intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
          if (keyEvent != null) {
            ((PlatformControllerImpl) ((CompatController) ((MediaSessionBridge) target).connection.compatController).impl)
                .platformController.dispatchMediaButtonEvent(keyEvent);
          }
        }
        return;
      case 3:
        ((ThemeModeWatcher) target).onChange();
        return;
      case 4:
        BaseActivity baseActivity = (BaseActivity) target;
        // A null intent, a null action or an activity that is no longer alive stops here, so no
        // callback reaches a finishing activity.
        if (intent == null || intent.getAction() == null || !baseActivity.isActivityAlive()) {
          return;
        }
        action = intent.getAction();
        action.getClass();
        switch (action) {
          // Each recognised action calls the activity's handler first, then passes the same intent
          // to its fragments under that handler's name. EXIT_APP finishes the task's activities
          // without informing fragments, and unknown actions do nothing.
          case "ACTION_ALL_STREAM_LOAD_COMPLETE":
            baseActivity.onAllStreamsLoadComplete(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onAllStreamsLoadComplete", intent);
            break;
          case "EXIT_APP":
            baseActivity.finishAffinity();
            break;
          case "ACTION_MOVIE_WATCHING_STATUS_REQUIRED":
            baseActivity.onMoviesWatchingStatusRequired(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onMoviesWatchingStatusRequired", intent);
            break;
          case "ACTION_SIMPLE_LIVE_LOADED":
            baseActivity.onSimpleLiveStreamsLoad(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onSimpleLiveStreamsLoad", intent);
            break;
          case "ACTION_SIMPLE_SERIES_LOADED":
            baseActivity.onSimpleSeriesLoad(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onSimpleSeriesLoad", intent);
            break;
          case "ACTION_SERIES_WATCHING_STATUS_REQUIRED":
            baseActivity.onSeriesWatchingStatusRequired(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onSeriesWatchingStatusRequired", intent);
            break;
          case "ACTION_SIMPLE_VOD_LOADED":
            baseActivity.onSimpleVodLoad(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onSimpleVodLoad", intent);
            break;
          case "ACTION_FAVORITE_LOAD":
            baseActivity.onFavoriteLoad(intent);
            BaseActivity.broadcastToFragments(baseActivity, "onFavoriteLoad", intent);
            break;
        }
        return;
      case 5:
        LoadDispatcher dispatcher = (LoadDispatcher) target;
        if (intent != null) {
          receivedAction = intent.getAction();
          if ("android.intent.action.AIRPLANE_MODE".equals(receivedAction)) {
            // A missing "state" extra sends nothing. Otherwise message 10 carries the mode in
            // arg1, so state true gives arg1 1 and false gives 0.
            if (intent.hasExtra("state")) {
              boolean state = intent.getBooleanExtra("state", false);
              Handler handler = dispatcher.handler;
              handler.sendMessage(handler.obtainMessage(10, state ? 1 : 0, 0));
            }
          } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(receivedAction)) {
            StringBuilder keyBuilder = LoaderUtils.KEY_BUILDER;
            // getActiveNetworkInfo returns null when there is no default network, and that null is
            // still sent in message 9 for the dispatcher's handler to deal with.
            NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
            Handler connectivityHandler = dispatcher.handler;
            connectivityHandler.sendMessage(connectivityHandler.obtainMessage(9, activeNetwork));
          }
        }
        return;
      case 6:
        String categoryAction = intent.getAction();
        // getClass throws NullPointerException on a null action, so unlike case 4 this branch does
        // not tolerate a broadcast without an action.
        categoryAction.getClass();
        // Only a category order update recreates the list activity; other actions are ignored.
        if (categoryAction.equals("BROADCAST_ACTION_CATEGORY_ORDER_UPDATE")) {
          ((CategoryListActivity) target).recreate();
          return;
        }
        return;
      case 7:
        LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) target;
        String liveAction = intent.getAction();
        liveAction.getClass();
        switch (liveAction) {
          case "BROADCAST_ACTION_VIDEO_TRACK_UPDATE":
            TrackOption selectedVideoTrack = null;
            // A missing extra or one of the wrong type leaves the track null, and that null is
            // still passed to applyTracks.
            try {
              selectedVideoTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            liveStreamsActivity.applyTracks(null, selectedVideoTrack, null);
            return;
          case "BROADCAST_ACTION_AUDIO_TRACK_UPDATE":
            TrackOption selectedAudioTrack = null;
            try {
              selectedAudioTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            liveStreamsActivity.applyTracks(null, selectedAudioTrack, null);
            return;
          case "BROADCAST_ACTION_TEXT_TRACK_UPDATE":
            try {
              TrackOption mTrackOption = intent.getParcelableExtra("TRACK");
              // SIZE defaults to 50. A non-null track is applied, sized and shown, while a null
              // track only turns subtitles off. Any exception ends the branch silently.
              int size = intent.getIntExtra("SIZE", 50);
              if (mTrackOption != null) {
                liveStreamsActivity.applyTracks(mTrackOption, null, null);
                liveStreamsActivity.mediaView.setSubtitleSize(size);
                liveStreamsActivity.mediaView.setSubtitleEnabled(true);
              } else {
                liveStreamsActivity.mediaView.setSubtitleEnabled(false);
              }
              return;
            } catch (Exception ignored) {
              return;
            }
          case "BROADCAST_ACTION_CURRENT_CHANNEL_UPDATE":
            SimpleLiveStream mLiveStream = null;
            try {
              mLiveStream = (SimpleLiveStream) intent.getSerializableExtra("CONTENT");
            } catch (Exception ignored) {
            }
            // A missing or mistyped CONTENT extra reaches playStream as null.
            liveStreamsActivity.playStream(mLiveStream);
            return;
          case "BROADCAST_ACTION_ASPECT_RATIO_UPDATE":
            // An absent ASPECT_RATIO extra arrives as 0.0f.
            liveStreamsActivity.mediaView.setAspectRatio(intent.getFloatExtra("ASPECT_RATIO", 0.0f));
            return;
          default:
            return;
        }
      case 8:
        PlayerEpisodesActivity playerEpisodesActivity = (PlayerEpisodesActivity) target;
        // Same null-action rule as case 6; the handlers mirror case 7, plus playback speed and
        // favorite refresh.
        String episodeAction = intent.getAction();
        episodeAction.getClass();
        switch (episodeAction) {
          case "BROADCAST_ACTION_VIDEO_TRACK_UPDATE":
            TrackOption selectedVideoTrack = null;
            try {
              selectedVideoTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            playerEpisodesActivity.applyTracks(null, selectedVideoTrack, null);
            return;
          case "BROADCAST_ACTION_AUDIO_TRACK_UPDATE":
            TrackOption selectedAudioTrack = null;
            try {
              selectedAudioTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            playerEpisodesActivity.applyTracks(null, selectedAudioTrack, null);
            return;
          case "BROADCAST_ACTION_TEXT_TRACK_UPDATE":
            try {
              TrackOption mTrackOption = intent.getParcelableExtra("TRACK");
              int size = intent.getIntExtra("SIZE", 50);
              if (mTrackOption != null) {
                playerEpisodesActivity.applyTracks(mTrackOption, null, null);
                playerEpisodesActivity.mediaView.setSubtitleSize(size);
                playerEpisodesActivity.mediaView.setSubtitleEnabled(true);
              } else {
                playerEpisodesActivity.mediaView.setSubtitleEnabled(false);
              }
              return;
            } catch (Exception ignored) {
              return;
            }
          case "BROADCAST_ACTION_CURRENT_EPISODE_UPDATE":
            Episode mEpisode = null;
            try {
              mEpisode = (Episode) intent.getSerializableExtra("CONTENT");
            } catch (Exception ignored) {
            }
            playerEpisodesActivity.getClass();
            // The episode is wrapped as a PlaylistItem from its id, title and URL list. CONTENT must
            // hold an Episode, or this line throws NullPointerException.
            PlaylistItem chosen = new PlaylistItem(mEpisode.getId(), mEpisode.getTitle(), mEpisode.getUrls());
            // The history reads the season and episode back from the track, as on the playlist's.
            chosen.putExtra("Season", String.valueOf(mEpisode.getSeason()));
            chosen.putExtra("Episode", String.valueOf(mEpisode.getEpisodeNum()));
            playerEpisodesActivity.playStream(chosen);
            return;
          case "BROADCAST_ACTION_ASPECT_RATIO_UPDATE":
            playerEpisodesActivity.mediaView.setAspectRatio(intent.getFloatExtra("ASPECT_RATIO", 0.0f));
            return;
          case "BROADCAST_ACTION_PLAYBACK_SPEED_UPDATE":
            // An absent PLAYBACK_SPEED extra falls back to 1.0f, normal speed.
            float floatExtra = intent.getFloatExtra("PLAYBACK_SPEED", 1.0f);
            playerEpisodesActivity.mediaView.setPlaybackSpeed(floatExtra);
            return;
          case "ACTION_FAVORITE_LOAD":
            // A favorite load only refreshes the icon on this screen.
            playerEpisodesActivity.updateFavoriteIcon();
            return;
          default:
            return;
        }
      case 9:
        PlayerVodActivity playerVodActivity = (PlayerVodActivity) target;
        String vodAction = intent.getAction();
        vodAction.getClass();
        switch (vodAction) {
          // VOD screens use selectTracks, with the video or audio track in the second slot as for
          // the other players.
          case "BROADCAST_ACTION_VIDEO_TRACK_UPDATE":
            TrackOption selectedVideoTrack = null;
            try {
              selectedVideoTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            playerVodActivity.selectTracks(null, selectedVideoTrack, null);
            return;
          case "BROADCAST_ACTION_AUDIO_TRACK_UPDATE":
            TrackOption selectedAudioTrack = null;
            try {
              selectedAudioTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            playerVodActivity.selectTracks(null, selectedAudioTrack, null);
            return;
          case "BROADCAST_ACTION_CURRENT_VOD_UPDATE":
            SimpleVodStream mVideoVod = null;
            try {
              mVideoVod = (SimpleVodStream) intent.getSerializableExtra("CONTENT");
            } catch (Exception ignored) {
            }
            playerVodActivity.getClass();
            // The numeric stream id becomes a String for PlaylistItem, for example 42 becomes "42".
            // CONTENT must hold a SimpleVodStream.
            playerVodActivity.playStream(new PlaylistItem(String.valueOf(mVideoVod.getStreamId()), mVideoVod.getName(), mVideoVod.getUrl(), mVideoVod.getPoster()));
            return;
          case "BROADCAST_ACTION_ASPECT_RATIO_UPDATE":
            playerVodActivity.mediaView.setAspectRatio(intent.getFloatExtra("ASPECT_RATIO", 0.0f));
            return;
          case "BROADCAST_ACTION_PLAYBACK_SPEED_UPDATE":
            float floatExtra = intent.getFloatExtra("PLAYBACK_SPEED", 1.0f);
            playerVodActivity.mediaView.setPlaybackSpeed(floatExtra);
            return;
          case "ACTION_FAVORITE_LOAD":
            playerVodActivity.updateFavoriteIcon();
            return;
          case "BROADCAST_ACTION_TEXT_TRACK_UPDATE":
            TrackOption selectedTextTrack = null;
            try {
              selectedTextTrack = (TrackOption) intent.getParcelableExtra("TRACK");
            } catch (Exception ignored) {
            }
            // The text track goes in the first slot. Unlike the other player branches, this one
            // neither reads SIZE nor toggles subtitle visibility.
            playerVodActivity.selectTracks(selectedTextTrack, null, null);
            return;
          default:
            return;
        }
      case 10:
        BackgroundRunner runner = (BackgroundRunner) target;
        // The receiver itself and the context are handed to a ContextTask of kind 5 on the
        // runner's executor.
        runner.executor.execute(new ContextTask(this, 5, context));
        return;
      case 11:
        CapabilitiesWatcher watcher = (CapabilitiesWatcher) target;
        // The sticky value delivered at registration is skipped, so only later changes reach the
        // watcher.
        if (isInitialStickyBroadcast()) {
          return;
        }
        List devices = watcher.currentDevices();
        // Capabilities are rebuilt from the intent together with the watcher's attributes, its
        // routed device and a fresh device list.
        watcher.onCapabilitiesChanged(OutputCapabilities.from(context, intent, watcher.attributes, watcher.routedDevice, devices));
        return;
      default:
        // Same null-action rule as case 6: a missing action throws here.
        receivedAction = intent.getAction();
        receivedAction.getClass();
        if (receivedAction.equals("BROADCAST_ACTION_PLAYER_EXIT")) {
          ((PlayerActivity) target).finish();
        }
    }
  }

  /**
   * The flag is not stored or read; this behaves like the two-argument constructor.
   */
  public DispatchReceiver(int kind, Object target, boolean flag) {
    this.kind = kind;
    this.target = target;
  }
}
