// Stand-in for the media player's bandwidth meter interface, renamed n2.e_2 in this code.
package n2;

public interface e_2 {
    /** The current bitrate estimate in bits per second. */
    long estimate();
}
