// Stand-in for the media player's extractors factory interface, renamed r2.q_2 in this code.
package r2;

public interface q_2 {
    n_2[] e();
}
