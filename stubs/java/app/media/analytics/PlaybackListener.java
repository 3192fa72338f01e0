// Stand-in for an analytics listener of the player, named app.media.analytics.PlaybackListener in this code: each event ignored by default.
package app.media.analytics;

import app.media.AudioSettings;
import app.media.MediaEntry;
import app.media.MediaMetadataInfo;
import app.media.PlaybackError;
import app.media.PlaybackParams;
import app.media.PlayerHandle;
import app.media.TimelineInfo;
import app.media.decoder.DecoderStats;
import app.media.events.EventDispatcher;

public interface PlaybackListener {
    default void onEvents(PlayerHandle player, EventDispatcher events) {
    }

    default void onMediaEntry(EventInfo info, MediaEntry entry) {
    }

    default void onAudioSettings(EventInfo info, AudioSettings settings) {
    }

    default void onMetadata(EventInfo info, MediaMetadataInfo metadata) {
    }

    default void onPlaybackParams(EventInfo info, PlaybackParams parameters) {
    }

    default void onPlaybackError(EventInfo info, PlaybackError error) {
    }

    default void onDecoderStats(EventInfo info, DecoderStats stats) {
    }

    default void onTimeline(EventInfo info, TimelineInfo timeline) {
    }

    default void onOutput(EventInfo info, Object output) {
    }

    default void onError(EventInfo info, Exception error) {
    }
}
