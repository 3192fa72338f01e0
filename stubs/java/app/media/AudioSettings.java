// Stand-in for the audio attributes an analytics event reports, named app.media.AudioSettings in this code.
package app.media;

public final class AudioSettings {
    public final p1.d_2 attributes;

    public AudioSettings(p1.d_2 attributes) {
        this.attributes = attributes;
    }
}
