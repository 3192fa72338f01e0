// Stand-in for the media player's audio focus listener, renamed s1.u_2 in this code: the stand-in takes no audio focus, so it hears nothing.
package s1;

public final class u_2 implements p1.w0_2 {
}
