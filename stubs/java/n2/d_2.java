// Stand-in for the listener of the media player's bandwidth meter, renamed n2.d_2 in this code.
package n2;

public interface d_2 {
    /** A transfer took elapsedMs and gave this bitrate estimate, over the given bytes. */
    void y(long elapsedMs, long bitrateEstimate, int bytes);
}
