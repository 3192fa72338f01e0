/*
 * A step that appends a constant value in a fixed bit width, ignoring the source data.
 */
package bitstream.path;

import com.google.zxing.common.BitArray;

public final class FixedBitsStep extends Step {
    public final short value;
    public final short bits;

    public FixedBitsStep(Step previous, int value, int bits) {
        super(previous);
        this.value = (short) value;
        this.bits = (short) bits;
    }

    @Override
    public void write(BitArray bos, byte[] data) {
        bos.appendBits(value, bits);
    }

    @Override
    public String toString() {
        // The extra bit above the value forces leading zeros, and substring(1) drops it, so value
        // 5 in 4 bits prints <0101>.
        String binary = Integer.toBinaryString((value & ((1 << bits) - 1)) | (1 << bits));
        return "<" + binary.substring(1) + ">";
    }
}
