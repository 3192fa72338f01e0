/*
 * Runs movie (VOD) playback on top of PlayerActivity. The constructor registers two result
 * listeners and creates a broadcast receiver. onCreate registers that receiver for track, speed,
 * aspect-ratio, current-VOD and favorite actions, then asks the session for the streams of the
 * first playlist item's category. initPlayer inflates the VOD controls and binds each button to a
 * PlayerVodClickListener picked by an integer code. playStream refreshes the title, poster and
 * favorite icon for each item. MediaView callbacks keep the resolution, audio and speed labels
 * current. onDestroy queues a history save and unregisters the receiver.
 */
package com.evroza.app.activity;

import app.tasks.DispatchReceiver;
import app.tasks.ReceiverCompat;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.xtream.sync.ServerConfig;
import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.XtreamRepository;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.calroria.mediaview.MediaView;
import com.garmenix.lib.api.model.Subtitle;

import result.ResultContract;

import app.image.ImageRequest;

import app.ui2.HistorySaveCallback;
import app.ui2.PlaybackStatsRunnable;
import app.ui2.PlayerLoadCallbacks;
import app.ui2.PlayerResultListener;
import app.ui2.PlayerVodClickListener;

import app.player.PlaylistItem;
import app.player.TrackOption;

import mediaplayer.PlayerActivity;

public class PlayerVodActivity extends PlayerActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Built once in the constructor, registered in onCreate and unregistered in onDestroy. The
     * same instance must reach both calls for the unregister to match the registration.
     */
    public final DispatchReceiver statusReceiver;
    public ImageView favoriteButton;
    public TextView bitrateText;
    public TextView videoText;
    public TextView audioText;
    public TextView speedText;
    public View playNextButton;
    public View playPrevButton;

    public PlayerVodActivity() {
        // Both listeners are registered during construction, before onCreate runs, with the same
        // contract. The second PlayerResultListener argument tells the two apart.
        registerForResult(new PlayerResultListener(this, 0), new ResultContract(1));
        registerForResult(new PlayerResultListener(this, 1), new ResultContract(1));
        statusReceiver = new DispatchReceiver(9, this, false);
    }

    @Override
    public final void finishIfEnded() {
    }

    @Override
    public final void playStream(PlaylistItem item) {
        // The parent handles the item first; the labels below only decorate the controller for it.
        super.playStream(item);
        // Title and poster are looked up in the media view on every call and may be missing from
        // the inflated controls, hence the null checks.
        TextView title = mediaView.findViewById(R.id.vodName);
        if (title != null) {
            title.setText(item.title);
            // Selecting the TextView starts marquee scrolling, if the layout enables it, so long
            // titles can scroll.
            title.setSelected(true);
        }

        ImageView poster = mediaView.findViewById(R.id.vodPoster);
        if (poster != null) {
            // A null or blank imageUrl gets the default poster directly. Any other value is loaded
            // as the image source, with the default poster shown while loading and on error.
            if (item.imageUrl == null || item.imageUrl.trim().isEmpty()) {
                poster.setImageResource(R.drawable.default_poster);
            } else {
                ImageRequest request = App.instance.getRequestManager()
                        .load(item.imageUrl);
                request.noFade = true;
                request.placeholder(R.drawable.default_poster);
                request.error(R.drawable.default_poster);
                request.into(poster);
            }
        }

        // Favorite state depends on the item id, so the icon has to be recomputed for every new
        // stream.
        updateFavoriteIcon();
    }

    @Override
    public final void initPlayer() {
        // Every controller lookup below reads views from this layout, so it must be inflated
        // first.
        mediaView.inflateControls(R.layout.layout_media_view_controller_vod);
        View controller = mediaView;
        controller.findViewById(R.id.btnQuit).setOnClickListener(new PlayerVodClickListener(this, 7));
        favoriteButton = controller.findViewById(R.id.btnFavorite);
        bitrateText = controller.findViewById(R.id.txtBitrate);
        videoText = controller.findViewById(R.id.btnVideo);
        audioText = controller.findViewById(R.id.btnAudio);
        speedText = controller.findViewById(R.id.btnSpeed);
        playNextButton = controller.findViewById(R.id.btnPlayNext);
        playPrevButton = controller.findViewById(R.id.btnPlayPrev);

        // Next and previous appear only when the playlist holds at least two items. For a null,
        // empty or one-item list both are hidden and get no listener. onCreate hides both again
        // while the category loads.
        if (playlist == null || playlist.isEmpty() || playlist.size() <= 1) {
            playNextButton.setVisibility(View.GONE);
            playPrevButton.setVisibility(View.GONE);
        } else {
            playNextButton.setVisibility(View.VISIBLE);
            playPrevButton.setVisibility(View.VISIBLE);
            playNextButton.setOnClickListener(new PlayerVodClickListener(this, 10));
            playPrevButton.setOnClickListener(new PlayerVodClickListener(this, 11));
        }
        favoriteButton = findViewById(R.id.btnFavorite);
        favoriteButton.setOnClickListener(new PlayerVodClickListener(this, 12));

        // One listener class serves every button; its second argument selects the action, so each
        // code must stay unique per button.
        findViewById(R.id.btnBrightness).setOnClickListener(new PlayerVodClickListener(this, 13));
        findViewById(R.id.btnVolume).setOnClickListener(new PlayerVodClickListener(this, 0));
        audioText.setOnClickListener(new PlayerVodClickListener(this, 1));
        videoText.setOnClickListener(new PlayerVodClickListener(this, 2));
        speedText.setOnClickListener(new PlayerVodClickListener(this, 3));
        findViewById(R.id.btnSubtitle).setOnClickListener(new PlayerVodClickListener(this, 4));
        findViewById(R.id.btnRatio).setOnClickListener(new PlayerVodClickListener(this, 8));

        TextView streamType = findViewById(R.id.btnStreams);
        // The stream-type button is labelled "Movies" for this player.
        streamType.setText("Movies");
        streamType.setOnClickListener(new PlayerVodClickListener(this, 9));
    }

    /**
     * Returns without change when there is no current stream. Otherwise it checks the item id
     * against the repository's "VOD" favorites and shows the filled icon for a favorite and the
     * outline icon for anything else.
     */
    public final void updateFavoriteIcon() {
        PlaylistItem item = currentStream();
        if (item == null) {
            return;
        }

        // The id must be a decimal string: "1024" gives 1024, while a blank or non-numeric id
        // makes Integer.parseInt throw NumberFormatException.
        int favoriteId = Integer.parseInt(item.id);
        boolean isFavorite = App.instance.getRepository().isFavorite(favoriteId, "VOD");
        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_primary_20);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_outline_20);
        }
    }

    /**
     * A null argument leaves that track kind unchanged. A text track whose data is a Subtitle goes
     * through setExternalTextTrack; other text tracks, and all audio and video tracks, go through
     * setTrack.
     */
    public final void selectTracks(TrackOption textTrack, TrackOption audioTrack, TrackOption videoTrack) {
        if (textTrack != null) {
            if (textTrack.data instanceof Subtitle) {
                mediaView.setExternalTextTrack(textTrack);
            } else {
                mediaView.setTrack(textTrack);
            }
            // Subtitles are turned off when the track name contains "off" in any case, so "Off"
            // disables them and "English" enables them.
            mediaView.setSubtitleEnabled(!textTrack.getName().toLowerCase().contains("off"));
        }
        if (audioTrack != null) {
            mediaView.setTrack(audioTrack);
        }
        if (videoTrack != null) {
            mediaView.setTrack(videoTrack);
        }
    }

    @Override
    public final void onFpsChanged(MediaView view, float fps) {
        // runOnUiThread moves the label update onto the main thread, where views may be touched.
        // It runs at once if the call is already on that thread.
        runOnUiThread(new PlaybackStatsRunnable(this, fps, view, 2));
    }

    @Override
    public final void onFirstFrameRendered(MediaView view) {
        // At the first frame, the resolution and audio labels are refreshed the same way as on a
        // track selection change.
        onTrackSelectionChanged(view);
    }

    @Override
    public final void onTrackSelectionChanged(MediaView view) {
        // A 1920 by 1080 video shows as "1920x1080".
        videoText.setText(view.getCurrentVideoWidth() + "x" + view.getCurrentVideoHeight());
        audioText.setText(view.getCurrentAudioTrack().getName());
    }

    @Override
    public final void onPlaybackSpeedChanged(float speed) {
        // Float concatenation always keeps a decimal, so 1.5f shows "1.5x" and 1.0f shows "1.0x".
        speedText.setText(speed + "x");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_ASPECT_RATIO_UPDATE");
        filter.addAction("BROADCAST_ACTION_TEXT_TRACK_UPDATE");
        filter.addAction("BROADCAST_ACTION_AUDIO_TRACK_UPDATE");
        filter.addAction("BROADCAST_ACTION_VIDEO_TRACK_UPDATE");
        filter.addAction("BROADCAST_ACTION_PLAYBACK_SPEED_UPDATE");
        filter.addAction("BROADCAST_ACTION_CURRENT_VOD_UPDATE");
        filter.addAction("ACTION_FAVORITE_LOAD");

        // From API 33 registration goes through ReceiverCompat; that release added export flags
        // for runtime-registered receivers. Older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(this, statusReceiver, filter);
        } else {
            registerReceiver(this.statusReceiver, filter);
        }

        // The category comes from the first item's "CategoryId" extra. Next and previous stay
        // hidden while the session loads that category's VOD streams, and the result goes to
        // PlayerLoadCallbacks code 1.
        if (playlist != null && !playlist.isEmpty()) {
            String categoryId = ((PlaylistItem) playlist.get(0)).getExtra("CategoryId");
            playNextButton.setVisibility(View.GONE);
            playPrevButton.setVisibility(View.GONE);
            App.instance.getSession().loadVodStreams(categoryId,
                    new PlayerLoadCallbacks(this, 1));
        }
    }

    @Override
    public final void onDestroy() {
        // isChangingConfigurations is true when the activity is only being recreated, for example
        // on rotation. In that case no history save is queued.
        if (!isChangingConfigurations()) {
            ServerConfig server = App.instance.readServer();
            if (server != null) {
                // Any exception while preparing the save is caught and dropped, so onDestroy still
                // reaches the unregister and super calls.
                try {
                    PlaylistItem stream = mediaView.getPlayingContent();
                    XtreamRepository repository = App.instance.getCategoryLoader();
                    String categoryId = stream.getExtra("CategoryId");
                    HistorySaveCallback callback = new HistorySaveCallback(stream, server, 1);
                    // The save waits on a StreamQueryTask (code 6) for the playing item's
                    // category. HistorySaveCallback holds the stream and server to store.
                    XtreamRepository.runInBackground(this,
                            new StreamQueryTask(repository, categoryId, 6), callback);
                } catch (Exception exception) {
                }
            }
        }
        // The receiver is unregistered before super.onDestroy, so no broadcast arrives after
        // teardown starts.
        unregisterReceiver(this.statusReceiver);
        super.onDestroy();
    }
}
