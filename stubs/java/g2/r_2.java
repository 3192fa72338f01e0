// Stand-in for the media player's codec selector interface, renamed g2.r_2 in this code.
package g2;

public interface r_2 {
}
