// Stand-in for the media player's base class, renamed app.tasks.d2_2 in this code: the player calls the app makes through the base type.
package app.tasks;

public abstract class d2_2 implements p1.y0_2 {
}
