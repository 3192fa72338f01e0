// Stand-in for a merged library type, renamed app.media.audio.j0_2 in this code: a flow that other stand-ins implement.
package app.media.audio;

public interface j0_2 extends ud.b_2 {
}
