// Stand-in for a merged library type, renamed app.media.audio.a0_2 in this code: the app only passes it along.
package app.media.audio;

public interface a0_2 {
}
