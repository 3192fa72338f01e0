// Stand-in for the barcode encoder's bit array, named bits.BitWriter in this code: wraps zxing's BitArray.
package bits;

import com.google.zxing.common.BitArray;

public final class BitWriter {
    public final BitArray bits = new BitArray();
    /** Number of bits written so far. */
    public int size;

    public boolean getBit(int index) {
        return this.bits.get(index);
    }

    /** Appends the low count bits of value, most significant first. */
    public void writeBits(int value, int count) {
        this.bits.appendBits(value, count);
        this.size = this.bits.getSize();
    }
}
