// Stand-in for a merged holder, renamed b4.k4_2 in this code: the app only hands it along.
package b4;

public final class k4_2 {
}
