// Stand-in for a seek-point function of the media player, named seeking.TimestampConverter in this code: a time to a position.
package seeking;

public interface TimestampConverter {
    long scaleTimestamp(long timeUs);
}
