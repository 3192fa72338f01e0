// Stand-in for a merged library type, renamed z1.r_2 in this code: the app only casts it to the player holder.
package z1;

public interface r_2 {
}
