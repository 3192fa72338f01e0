// Stand-in for a player's current tracks, named playback.PlayerTracks in this code.
package playback;

import java.util.List;

public final class PlayerTracks {
    public final List groups;

    public PlayerTracks(List groups) {
        this.groups = groups;
    }
}
