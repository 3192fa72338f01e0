// Stand-in for the video renderer's event listener, renamed p2.j0_2 in this code.
package p2;

public interface j0_2 {
}
