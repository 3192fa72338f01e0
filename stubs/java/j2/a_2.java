// Stand-in for the media player's media source, renamed j2.a_2 in this code: one media item, the data to read for it and the tracks it brings.
package j2;

import java.util.List;

public abstract class a_2 {
    /** Hears how reading the source's data goes; called on the reading thread. */
    public interface Listener {
        void opened();

        void ended();

        void failed(Exception error, int errorCode);

        default void transferred(long bytes, long elapsedMs) {
        }
    }

    public abstract p1.i0_2 getMediaItem();

    /** Starts reading; a source with no data of its own opens and ends at once. */
    public void prepareSource(Listener listener) {
        listener.opened();
        listener.ended();
    }

    /** Stops reading. */
    public void releaseSource() {
    }

    /** Adds the track groups the source knows without decoding. */
    public void addTrackGroups(List<p1.i1_2> groups) {
    }

    /** How long the media lasts in ms, once its data has told (unset otherwise). */
    public long durationMs() {
        return -9223372036854775807L;
    }
}
