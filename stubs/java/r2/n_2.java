// Stand-in for the media player's extractor interface, renamed r2.n_2 in this code.
package r2;

public interface n_2 {
}
