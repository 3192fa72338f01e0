// Stand-in for the media player's parsable byte array, named mediacommon.ParsableBytes in this code: bytes with a read position and a limit.
package mediacommon;

public final class ParsableBytes {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }
}
