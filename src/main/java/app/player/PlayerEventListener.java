/*
 * Keeps a MediaView in step with player events: state, error, track, speed, playing, video size,
 * first-frame and cue callbacks update the view's fields and widgets and forward most events to
 * its MediaViewListener list. Errors drive a URL failover that uses the view's latch, currentUrl
 * and playingContent to replay the content from another of its URLs. Every listener loop tolerates
 * a null list and null entries.
 */
package app.player;

import app.tasks.d2_2;

import android.os.Handler;
import android.view.View;

import com.calroria.mediaview.MediaView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import l7.a2_2;
import l7.n0_2;

import p1.n1_2;
import p1.o1_2;
import p1.p1_2;
import p1.r0_2;
import p1.s0_2;
import p1.t1_2;
import p1.w0_2;

public final class PlayerEventListener implements w0_2 {
    public float lastSpeed;
    public final MediaView view;

    public PlayerEventListener(MediaView mediaView) {
        this.view = mediaView;
        this.lastSpeed = 0.0f;
    }

    @Override
    public final void D(int state) {
        MediaView mediaView = this.view;
        d2_2 player = mediaView.exoPlayer;
        // Acts only in state 3 while T0() is true and the duration is not Long.MIN_VALUE + 1; X()
        // is then called when more than 45000 remains. Example: position 10000 and duration 60000
        // leave 50000, so X() runs; position 20000 leaves 40000 and nothing happens.
        if (player != null && state == 3 && player.T0()) {
            long position = mediaView.exoPlayer.Q0();
            long duration = mediaView.exoPlayer.getDuration();
            if (duration != -9223372036854775807L && duration - position > 45000) {
                mediaView.exoPlayer.X();
            }
        }
    }

    @Override
    public final void P(r0_2 error) {
        Throwable cause = error.getCause();
        cause.printStackTrace();
        MediaView mediaView = this.view;
        d2_2 player = mediaView.exoPlayer;
        // Without a player or content to retry, every listener gets the fixed message "invalid
        // stream" and nothing is replayed.
        if (player == null || mediaView.playingContent == null) {
            ArrayList arrayList = mediaView.listeners;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(i);
                    if (mediaViewListener != null) {
                        mediaViewListener.onError("invalid stream");
                    }
                }
                return;
            }
            return;
        }
        // Error code 1002 calls X() then d() on the same player; no other URL is tried and no
        // listener is told.
        if (error.t == 1002) {
            player.X();
            player.d();
            return;
        }
        // A latch made here starts at 0, and countDown leaves 0 at 0; a latch set elsewhere with a
        // higher count loses one per error until it reaches 0.
        if (mediaView.latch == null) {
            mediaView.latch = new CountDownLatch(0);
        }
        mediaView.latch.countDown();
        // Pick the next URL of the content to retry with, if there is one.
        int i = -1;
        try {
            int indexOf = mediaView.playingContent.getUrls().indexOf(mediaView.currentUrl);
            // While the count is above 0 the same URL is retried; at 0 the next URL is chosen if
            // one exists and a new count-0 latch replaces the old. Example with URLs a, b, c:
            // current b gives index 1 and retries c; current c has no next URL and falls through
            // to the listeners; a current URL not in the list gives -1 and retries a.
            if (mediaView.latch.getCount() > 0) {
                i = indexOf;
            } else if (mediaView.playingContent.getUrls().size() > indexOf + 1) {
                mediaView.latch = new CountDownLatch(0);
                i = indexOf + 1;
            }
        } catch (Exception ignored) {
        }
        // An exception while choosing leaves i at -1, which reports the error instead of retrying.
        if (i >= 0) {
            // The replay uses a new item with an empty id, the chosen URL as its only URL, and the
            // original title and image URL.
            mediaView.playContent(new PlaylistItem("", mediaView.playingContent.title, (String) mediaView.playingContent.getUrls().get(i), mediaView.playingContent.imageUrl), null, null);
            return;
        }
        // With no URL left, listeners get the cause's message, which can be null.
        String message = cause.getMessage();
        ArrayList arrayList2 = mediaView.listeners;
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int j = 0; j < size; j++) {
                MediaViewListener mediaViewListener2 = (MediaViewListener) arrayList2.get(j);
                if (mediaViewListener2 != null) {
                    mediaViewListener2.onError(message);
                }
            }
        }
    }

    @Override
    public final void T(n1_2 update) {
        // Every track change reaches listeners as onTrackSelectionChanged, whatever the update
        // holds.
        MediaView mediaView = this.view;
        ArrayList arrayList = mediaView.listeners;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(i);
                if (mediaViewListener != null) {
                    mediaViewListener.onTrackSelectionChanged(mediaView);
                }
            }
        }
    }

    /**
     * lastSpeed starts at 0, so a first value of 0 notifies no one. It is updated on every call.
     */
    @Override
    public final void U(s0_2 parameters) {
        float f = parameters.a;
        // Example: speeds 1.0, 1.0, 1.5 in a row notify for the first 1.0 and for 1.5 only.
        if (f != this.lastSpeed) {
            ArrayList arrayList = this.view.listeners;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(i);
                    if (mediaViewListener != null) {
                        mediaViewListener.onPlaybackSpeedChanged(f);
                    }
                }
            }
        }
        this.lastSpeed = f;
    }

    /**
     * When playing, loading is hidden and progressUpdater is posted on a new Handler bound to the
     * calling thread's Looper. When H() is 2, loading is shown. Otherwise all pending callbacks
     * are removed and the handler is dropped. onPlayingChanged fires in every case.
     */
    @Override
    public final void W(boolean playing) {
        MediaView mediaView = this.view;
        mediaView.updatePlayPauseButtons();
        if (playing) {
            mediaView.setLoadingVisible(false);
            // new Handler() binds to the calling thread, which must have a Looper or the call
            // throws; an earlier handler is replaced without clearing its callbacks.
            mediaView.uiHandler = new Handler();
            mediaView.uiHandler.post(mediaView.progressUpdater);
        } else if (mediaView.exoPlayer.H() == 2) {
            mediaView.setLoadingVisible(true);
            ArrayList arrayList = mediaView.listeners;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // Listeners are only cast here, none is notified.
                    MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(i);
                }
            }
        } else {
            Handler handler = mediaView.uiHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            mediaView.uiHandler = null;
        }
        ArrayList arrayList2 = mediaView.listeners;
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                MediaViewListener mediaViewListener2 = (MediaViewListener) arrayList2.get(i);
                if (mediaViewListener2 != null) {
                    mediaViewListener2.onPlayingChanged(mediaView, playing);
                }
            }
        }
    }

    /**
     * Listeners are told the new video height.
     */
    @Override
    public final void b(t1_2 videoSize) {
        MediaView mediaView = this.view;
        // The width is stored too, but listeners receive only the height.
        mediaView.videoHeight = videoSize.b;
        mediaView.videoWidth = videoSize.a;
        ArrayList arrayList = mediaView.listeners;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(i);
                if (mediaViewListener != null) {
                    mediaViewListener.onVideoHeightChanged(mediaView, mediaView.videoHeight);
                }
            }
        }
    }

    @Override
    public final void p(p1_2 tracks) {
        boolean hasVideo;
        n0_2 groups = tracks.a;
        int i = 0;
        // Stops at the first group whose b.c is 2; an empty group list leaves hasVideo false.
        while (true) {
            if (i >= groups.size()) {
                hasVideo = false;
                break;
            } else {
                if (((o1_2) groups.get(i)).b.c == 2) {
                    hasVideo = true;
                    break;
                }
                i++;
            }
        }
        MediaView mediaView = this.view;
        if (hasVideo) {
            mediaView.emptyView.setVisibility(View.GONE);
        } else {
            mediaView.emptyView.setVisibility(View.VISIBLE);
        }
        // Track lists are rebuilt on every tracks event, after the visibility change, whether or
        // not a group matched.
        AbstractMediaView.buildTrackLists(mediaView, tracks);
        ArrayList arrayList = mediaView.listeners;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int j = 0; j < size; j++) {
                // Listeners are only cast here, none is notified.
                MediaViewListener mediaViewListener = (MediaViewListener) arrayList.get(j);
            }
        }
    }

    /**
     * Clearing latch makes the next error start from a count-0 latch.
     */
    @Override
    public final void s() {
        MediaView mediaView = this.view;
        mediaView.latch = null;
        mediaView.updateDuration();
        // Only a positive startQuality with a non-null videoTracks list leads to setTrack. The
        // search starts from a blank option whose getName() is "N/A": for 1 a candidate wins when
        // its name sorts after the current best, for 2 when it sorts before, by String order.
        // Example with 1080p and 720p: 1 keeps the blank option, as digits sort before N; 2 picks
        // 1080p, since "1080p" sorts before "720p". Values above 2 never replace the blank option,
        // which setTrack still gets.
        int i = mediaView.startQuality;
        if (i > 0) {
            ArrayList arrayList = mediaView.videoTracks;
            if (arrayList != null) {
                TrackOption trackOption = new TrackOption("");
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    TrackOption candidate = (TrackOption) arrayList.get(index);
                    int current = mediaView.startQuality;
                    if (current != 1 ? current == 2 && candidate.getName().compareTo(trackOption.getName()) < 0 : candidate.getName().compareTo(trackOption.getName()) > 0) {
                        trackOption = candidate;
                    }
                }
                mediaView.setTrack(trackOption);
            }
        }
        ArrayList arrayList2 = mediaView.listeners;
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int index = 0; index < size; index++) {
                MediaViewListener mediaViewListener = (MediaViewListener) arrayList2.get(index);
                if (mediaViewListener != null) {
                    mediaViewListener.onFirstFrameRendered(mediaView);
                }
            }
        }
    }

    @Override
    public final void w(r1.c_2 cues) {
        a2_2 cueList = cues.a;
        // An empty cue list clears the subtitle; otherwise only the first cue's text is shown, and
        // a first cue with null text leaves the old subtitle in place.
        boolean isEmpty = cueList.isEmpty();
        MediaView mediaView = this.view;
        if (isEmpty) {
            mediaView.subtitleView.setText("");
        } else if (((r1.b_2) cueList.get(0)).a != null) {
            mediaView.subtitleView.setText(((r1.b_2) cueList.get(0)).a.toString());
        }
    }
}
