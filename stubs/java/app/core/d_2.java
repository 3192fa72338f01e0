// Stand-in for a session task that takes the player, renamed app.core.d_2 in this code.
package app.core;

public interface d_2 {
    void h(a4_2 player);
}
