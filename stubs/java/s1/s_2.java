// Stand-in for the media player's parsable byte array, renamed s1.s_2 in this code: big-endian reads from a position.
package s1;

public final class s_2 {
    public byte[] a;
    private int position;

    public s_2(int length) {
        this.a = new byte[length];
    }

    /** Sets the read position. */
    public void N(int position) {
        this.position = position;
    }

    /** Reads a big-endian int. */
    public int m() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (this.a[this.position++] & 0xFF);
        }
        return value;
    }

    /** Reads a big-endian long. */
    public long r() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (this.a[this.position++] & 0xFF);
        }
        return value;
    }
}
