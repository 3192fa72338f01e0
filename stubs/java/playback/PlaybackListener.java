// Stand-in for a player listener, named playback.PlaybackListener in this code: the changes it is told of, each ignored by default.
package playback;

public interface PlaybackListener {
    default void onCueGroup(text.CueBundle cues) {
    }

    default void onMetadataChanged(p1.l0_2 metadata) {
    }

    default void onPlaybackSettingsChanged(PlaybackSettings settings) {
    }

    default void onTracksUpdated(PlayerTracks tracks) {
    }
}
