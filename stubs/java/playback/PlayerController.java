// Stand-in for the media player's seeking interface, named playback.PlayerController in this code.
package playback;

public interface PlayerController {
    int getCurrentWindowIndex();

    void seekTo(int windowIndex, long positionMs, boolean repeatingCurrentItem);
}
