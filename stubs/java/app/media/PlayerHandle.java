// Stand-in for the player an analytics event is about, named app.media.PlayerHandle in this code.
package app.media;

public final class PlayerHandle {
    public final Object player;

    public PlayerHandle(Object player) {
        this.player = player;
    }
}
