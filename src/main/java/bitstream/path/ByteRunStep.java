/*
 * Writes one recorded run of source bytes, each as 8 bits, behind a 5-bit marker of 31 and a
 * count.
 */
package bitstream.path;

import com.google.zxing.common.BitArray;

public final class ByteRunStep extends Step {
    /**
     * Stored as a short. PathState closes runs at 2078 bytes.
     */
    public final short start;
    public final short length;

    public ByteRunStep(Step previous, int start, int length) {
        super(previous);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public void write(BitArray bos, byte[] data) {
        int offset = 0;

        while (offset < length) {
            int count = length;
            // Headers come at offset 0, and also at offset 31 when the run is 62 bytes or fewer. A
            // 40-byte run writes 31 and 31, then 31 bytes, then 31 and 9, then 9 bytes. A 100-byte
            // run writes 31, then 69 in 16 bits, then all 100 bytes.
            if (offset == 0 || (offset == 31 && count <= 62)) {
                bos.appendBits(31, 5);
                if (count > 62) {
                    count -= 31;
                    bos.appendBits(count, 16);
                } else if (offset == 0) {
                    bos.appendBits(Math.min(count, 31), 5);
                } else {
                    count -= 31;
                    bos.appendBits(count, 5);
                }
            }

            bos.appendBits(data[start + offset], 8);
            offset++;
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
