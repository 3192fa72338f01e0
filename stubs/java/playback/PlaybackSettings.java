// Stand-in for a player's playback settings, named playback.PlaybackSettings in this code: speed and pitch.
package playback;

public final class PlaybackSettings {
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
