// Stand-in for the codec score function of the media player, renamed g2.v_2 in this code.
package g2;

public interface v_2 {
    int b(Object codecInfo);
}
