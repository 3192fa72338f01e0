/*
 * Plays the episodes of one series in the base player, with the static currentSeries as the series
 * every instance and static method shares. onCreate closes the activity for a missing series or
 * one with id 0. Otherwise it registers a broadcast receiver for track, speed, episode and
 * favorite actions and asks the session for series info, passing the current stream's season to a
 * DelegatingCallback. loadEpisodes turns an episode list into the playlist and shows next/previous
 * buttons when there is more than one episode, while initPlayer binds each control to a
 * PlayerControlClickListener with its own code. When playback pauses or stops, and again in
 * onDestroy, onTrackSelected posts the current episode's season, number and progress to the
 * watch-history API.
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
import android.widget.Toast;

import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.calroria.mediaview.MediaView;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.Series;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.seriesInfo.Episode;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.WatchStatusCallback;
import com.garmenix.lib.api.model.EpisodeHistory;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.Subtitle;

import app.holder.b_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import jb.b0_2;

import app.ui2.DelegatingCallback;
import app.ui2.EmptyTaskCallback;
import app.ui2.PlaybackStatsRunnable;
import app.ui2.PlayerControlClickListener;
import app.ui2.TrackSelectionResultCallback;

import app.player.PlaylistItem;
import app.player.TrackOption;

import mediaplayer.PlayerActivity;

public class PlayerEpisodesActivity extends PlayerActivity {

    /**
     * Built in the constructor with code 8 and this activity, registered in onCreate for the
     * actions listed there, and unregistered in onDestroy.
     */
    public final DispatchReceiver trackReceiver;

    /**
     * Looked up in initPlayer; onTrackSelectionChanged, onFpsChanged and onPlaybackSpeedChanged
     * write to them, so initPlayer must run before those callbacks.
     */
    public TextView bitrateText, speedText, audioText, videoText;

    public ImageView favoriteButton;

    public View nextButton, prevButton;

    /**
     * When true, finishIfEnded does nothing instead of moving on to the next episode.
     */
    public boolean isLoading;
    // True while the episode buttons move through the playlist (not the end of an episode).
    public boolean manualNavigation;

    /**
     * The two TrackSelectionResultCallback objects, codes 0 and 1, are each passed to u with their
     * own b_2(1); the receiver is created here because the field is final.
     */
    public PlayerEpisodesActivity() {
        b_2 contract = new b_2(1);
        u(new TrackSelectionResultCallback(this, 0), contract);
        b_2 contract1 = new b_2(1);
        u(new TrackSelectionResultCallback(this, 1), contract1);
        trackReceiver = new DispatchReceiver(8, this, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // currentSeries is static, so it must already hold the series when the activity is
        // created; returning here also skips registering the receiver.
        if (currentSeries == null || currentSeries.getId() == 0) {
            Toast.makeText(this, "Invalid stream", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_ASPECT_RATIO_UPDATE");
        intentFilter.addAction("BROADCAST_ACTION_TEXT_TRACK_UPDATE");
        intentFilter.addAction("BROADCAST_ACTION_AUDIO_TRACK_UPDATE");
        intentFilter.addAction("BROADCAST_ACTION_VIDEO_TRACK_UPDATE");
        intentFilter.addAction("BROADCAST_ACTION_PLAYBACK_SPEED_UPDATE");
        intentFilter.addAction("BROADCAST_ACTION_CURRENT_EPISODE_UPDATE");
        intentFilter.addAction("ACTION_FAVORITE_LOAD");

        // On API 33 and above registration goes through ReceiverCompat; older versions use the
        // plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ReceiverCompat.registerReceiver(this, trackReceiver, intentFilter);
        else registerReceiver(trackReceiver, intentFilter);

        // The season comes from the stream playing now and is handed to the callback along with
        // the series id.
        String season = currentStream().getExtra("Season");
        App.instance.getSession().loadSeriesInfo(currentSeries.getSeriesId(), new DelegatingCallback(this, 1, season));
    }

    /**
     * The track id must parse as an int, or NumberFormatException is thrown. The title and imageUrl
     * fields are copied into name and cover as they stand, and the category fields are set to
     * empty strings.
     */
    public static SimpleSeries toSimpleSeries(PlaylistItem track) {
        SimpleSeries series = new SimpleSeries();
        series.setSeriesId(Integer.parseInt(track.id));
        series.setName(track.title);
        series.setCover(track.imageUrl);
        series.setCategoryId("");
        series.setCategoryName("");
        return series;
    }

    @Override
    public final void playStream(PlaylistItem track) {
        super.playStream(track);
        // The label reads "series name \ episode title", e.g. "Show" and "Pilot" give "Show \
        // Pilot"; setSelected(true) lets a marquee-ellipsized TextView scroll.
        TextView txt = (TextView) mediaView.findViewById(R.id.vodName);
        if (txt != null && currentSeries != null) {
            txt.setText(currentSeries.getName() + " \\ " + track.title);
            txt.setSelected(true);
        }

        ImageView poster = (ImageView) mediaView.findViewById(R.id.vodPoster);
        if (poster != null) {
            // A null or blank poster URL sets default_poster directly; otherwise a request is
            // built from the URL, given default_poster through c and a, and bound to the poster
            // view.
            if (currentSeries.getPoster() != null && !currentSeries.getPoster().trim().isEmpty()) {
                b0_2 iq = App.instance.getRequestManager().d(currentSeries.getPoster());
                iq.c = true;
                iq.c(R.drawable.default_poster);
                iq.a(R.drawable.default_poster);
                iq.b(poster);
            } else poster.setImageResource(R.drawable.default_poster);
        }

        // Favorites are keyed by the current track's id, so the icon is refreshed for every track
        // that starts.
        updateFavoriteIcon();
    }

    /**
     * Static, so it is shared across instances and readable from the static loadEpisodes path;
     * onCreate, playStream, onTrackSelected and initPlayer all depend on it.
     */
    public static Series currentSeries;

    @Override
    public final void onDestroy() {
        // Saves the last watch position before teardown; onTrackSelected drops it if progress is
        // under 60 seconds.
        onTrackSelected(mediaView.getPlayingContent());
        isChangingConfigurations();
        // onCreate registers the receiver only for a valid series.
        try {
            unregisterReceiver(trackReceiver);
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public final void finishIfEnded() {
        // The end of an episode leads to playNext rather than closing, unless isLoading is set.
        if (isLoading) return;
        playNext();
    }

    @Override
    public final void onFirstFrameRendered(MediaView mediaView) {
        // The first rendered frame refreshes the resolution and audio labels the same way a track
        // change does.
        onTrackSelectionChanged(mediaView);
    }

    @Override
    public final void onPlayingChanged(MediaView mediaView, boolean isPlaying) {
        // Watch history is sent only when playback stops or pauses, not when it starts, and
        // before the base moves on to the next episode at the end.
        if (!isPlaying) onTrackSelected(mediaView.getPlayingContent());
        super.onPlayingChanged(mediaView, isPlaying);
    }

    @Override
    public final void onTrackSelectionChanged(MediaView mediaView) {
        // For example, a width of 1920 and a height of 1080 show "1920x1080".
        videoText.setText(mediaView.getCurrentVideoWidth() + "x" + mediaView.getCurrentVideoHeight());
        audioText.setText(mediaView.getCurrentAudioTrack().getName());
    }

    @Override
    public final void onFpsChanged(MediaView mediaView, float fps) {
        // The view update is posted with runOnUiThread so it runs on the main thread whichever
        // thread reported the fps.
        runOnUiThread(new PlaybackStatsRunnable(this, fps, mediaView, 1));
    }

    @Override
    public final void onPlaybackSpeedChanged(float playbackSpeed) {
        // For example, a speed of 1.5 shows "1.5x".
        speedText.setText(playbackSpeed + "x");
    }

    @Override
    public final void onTrackSelected(PlaylistItem content) {
        // Nothing is reported for null content, a progressSeconds value below 60, or when no series is
        // set.
        if (content == null || content.progressSeconds < 60 || currentSeries == null) return;
        // Without a stored server config nothing is sent.
        ServerConfig config = App.instance.readServer();
        if (config != null) {
            try {
                LinkedHashSet<EpisodeHistory> list = new LinkedHashSet<>();
                String sr = content.getExtra("Season");
                String ep = content.getExtra("Episode");

                // Prefixing "0" makes an empty extra parse as 0 and leaves digits unchanged ("3"
                // becomes "03", then 3); a null extra becomes "0null", which throws and is caught
                // below.
                Integer season = Integer.valueOf(Integer.parseInt("0" + sr));
                Integer episodeNum = Integer.valueOf(Integer.parseInt("0" + ep));
                // The set holds only this one episode, with progress and length in seconds.
                list.add(new EpisodeHistory(season, episodeNum, Long.valueOf(content.progressSeconds), Long.valueOf(content.lengthSeconds)));
                SeriesHistory h = new SeriesHistory();
                h.setSeriesId(currentSeries.getSeriesId());
                h.setName(currentSeries.getName());
                h.setCategoryId(currentSeries.getCategoryId());
                h.setCover(currentSeries.getCover());
                h.setEpisodes(list);

                ApiClient ac = App.instance.getApiClient();
                // History is saved under the server config's name; the enqueued call reports
                // through WatchStatusCallback wrapping an EmptyTaskCallback, and any exception
                // thrown while building or sending it is ignored.
                String user = config.name;
                EmptyTaskCallback callback = new EmptyTaskCallback();
                ac.api.saveSeriesHistory(h, user).enqueue(new WatchStatusCallback(ac, callback, 1));
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void initPlayer() {
        // controls is the same mediaView object typed as View, so lookups on either search the
        // same view tree.
        View controls = mediaView;
        mediaView.inflateControls(R.layout.layout_media_view_controller_vod);

        // The controls are inflated before this check, so they exist even when the activity
        // finishes here.
        if (currentSeries == null) {
            finish();
            return;
        }

        View.OnClickListener listener = new PlayerControlClickListener(this, 7);
        mediaView.findViewById(R.id.btnQuit)
                .setOnClickListener(listener);
        favoriteButton = controls.findViewById(R.id.btnFavorite);
        bitrateText = controls.findViewById(R.id.txtBitrate);
        audioText = controls.findViewById(R.id.btnAudio);
        videoText = controls.findViewById(R.id.btnVideo);
        speedText = controls.findViewById(R.id.btnSpeed);

        nextButton = controls.findViewById(R.id.btnPlayNext);
        prevButton = controls.findViewById(R.id.btnPlayPrev);
        // Next and previous appear only with more than one playlist item and use codes 10 and 11
        // here; loadEpisodes later rebinds them with codes 5 and 6.
        if (playlist != null && !playlist.isEmpty() && playlist.size() > 1) {
            View.OnClickListener l2 = new PlayerControlClickListener(this, 10);
            View.OnClickListener l3 = new PlayerControlClickListener(this, 11);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(l2);
            prevButton.setOnClickListener(l3);
            prevButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
            prevButton.setVisibility(View.GONE);
        }

        // Looked up again in the activity's whole view tree, replacing the view found in controls
        // a few lines above.
        favoriteButton = findViewById(R.id.btnFavorite);
        favoriteButton.setOnClickListener(new PlayerControlClickListener(this, 12));

        findViewById(R.id.btnBrightness).setOnClickListener(new PlayerControlClickListener(this, 13));
        listener = new PlayerControlClickListener(this, 0);
        findViewById(R.id.btnVolume)
                .setOnClickListener(listener);
        listener = new PlayerControlClickListener(this, 1);
        audioText.setOnClickListener(listener);
        listener = new PlayerControlClickListener(this, 2);
        videoText.setOnClickListener(listener);
        listener = new PlayerControlClickListener(this, 3);
        speedText.setOnClickListener(listener);
        listener = new PlayerControlClickListener(this, 4);
        findViewById(R.id.btnSubtitle)
                .setOnClickListener(listener);
        listener = new PlayerControlClickListener(this, 8);
        findViewById(R.id.btnRatio)
                .setOnClickListener(listener);

        // The streams button is relabelled "Episodes" and bound to code 9.
        TextView streams = (TextView) findViewById(R.id.btnStreams);
        streams.setText("Episodes");
        View.OnClickListener l = new PlayerControlClickListener(this, 9);
        streams.setOnClickListener(l);
    }

    /**
     * Static, so the activity is passed in explicitly, and the unqualified playlist is a static
     * field. A null or empty list hides both buttons and leaves the playlist unchanged. Each
     * episode becomes an item keyed by its id as a string, with Season and Episode extras stored
     * as strings that onTrackSelected later parses back, and currentIndex is reset to -1 for the
     * new list.
     */
    public static void loadEpisodes(PlayerEpisodesActivity playerActivity, List<Episode> episodes) {
        if (episodes == null || episodes.isEmpty()) {
            playerActivity.nextButton
                    .setVisibility(View.GONE);
            playerActivity.prevButton
                    .setVisibility(View.GONE);
            return;
        }

        ArrayList<PlaylistItem> result = new ArrayList<>();

        for (Episode episode : episodes) {
            PlaylistItem t = new PlaylistItem(String.valueOf(episode.getId()),
                    episode.getTitle(), episode.getUrls());
            t.putExtra("Season", String.valueOf(episode.getSeason()));
            t.putExtra("Episode", String.valueOf(episode.getEpisodeNum()));
            result.add(t);
        }

        playlist = result;
        playerActivity.currentIndex = -1;

        // With exactly one episode the buttons keep the visibility and listeners initPlayer gave
        // them.
        if (episodes.size() > 1) {
            playerActivity.nextButton
                    .setVisibility(View.VISIBLE);
            playerActivity.nextButton
                    .setOnClickListener(new PlayerControlClickListener(playerActivity, 5));
            playerActivity.prevButton
                    .setVisibility(View.VISIBLE);
            playerActivity.prevButton
                    .setOnClickListener(new PlayerControlClickListener(playerActivity, 6));
        }
    }

    /**
     * The current track's id must parse as an int, since toSimpleSeries uses it as the series id;
     * that id is checked against the repository under the "SERIES" type.
     */
    public final void updateFavoriteIcon() {
        IBaseStream series = toSimpleSeries(currentStream());
        if (App.instance.getRepository().isFavorite(series.getId(), "SERIES"))
            favoriteButton.setImageResource(R.drawable.ic_favorite_primary_20);
        else
            favoriteButton.setImageResource(R.drawable.ic_favorite_outline_20);
    }

    /**
     * An audio option whose data is a Subtitle goes to setExternalTextTrack and any other option
     * goes to setTrack; null arguments are skipped, so a caller can change one kind of track
     * alone.
     */
    public final void applyTracks(TrackOption audio, TrackOption video, TrackOption subtitle) {
        if (audio != null) {
            if (audio.data instanceof Subtitle)
                mediaView.setExternalTextTrack(audio);
            else mediaView.setTrack(audio);
        }

        if (video != null)
            mediaView.setTrack(video);
        if (subtitle != null)
            mediaView.setTrack(subtitle);
    }
}
