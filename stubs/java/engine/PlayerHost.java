// Stand-in for the session's view of a player, named engine.PlayerHost in this code: the player's state it last saw.
package engine;

public final class PlayerHost {
    /** What the session knows of the player. */
    public static final class State {
        public p1.l0_2 metadata = p1.l0_2.L;
    }

    public final State player = new State();
}
