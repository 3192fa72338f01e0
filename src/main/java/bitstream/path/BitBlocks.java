/*
 * Static helpers that draw nested square rings into a BitMatrix, pack bits into words and add
 * Reed-Solomon check words, and stuff bits so that no emitted word is all zeros or all ones. None
 * of them keeps state between calls.
 */
package bitstream.path;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class BitBlocks {
  public static final int[] EMPTY_INTS = new int[] {};

  /**
   * Draws square outlines centred on (size, size) with half-widths 0, 2, 4 and so on below point.
   * It then sets marks on the ring of half-width point. For point 5 it draws rings of side 1, 5
   * and 9, then sets three bits at the top-left corner, two at the top-right and one just above
   * the bottom-right.
   */
  public static void fillSymmetric(BitMatrix mw, int size, int point) {
    for (int offset = 0; offset < point; offset += 2) {
      int min = size - offset;
      int max = size + offset;

      for (int i = min; i <= max; i += 1) {
        mw.set(i, min);
        mw.set(i, max);
        mw.set(min, i);
        mw.set(max, i);
      }
    }

    int min = size - point;
    int max = size + point;

    mw.set(min, min);
    mw.set(min + 1, min);
    mw.set(min, min + 1);
    mw.set(max, min);
    mw.set(max, min + 1);
    mw.set(max, max - 1);
  }

  /**
   * Splits the input into bits-wide words, most significant bit first, and fills the rest of the
   * length/bits word array with check words. Leading zeros make the output exactly length bits.
   * For example, 8 input bits with length 26 and bits 4 give 2 data words, 4 check words and 2
   * leading zeros.
   */
  public static BitArray repack(BitArray bitArray, int length, int bits) {
    int bitSize = bitArray.getSize();
    int messageLength = bitSize / bits;
    GenericGF field;

    switch (bits) {
      case 4 -> field = GenericGF.AZTEC_PARAM;
      case 6 -> field = GenericGF.AZTEC_DATA_6;
      case 8 -> field = GenericGF.AZTEC_DATA_8;
      case 10 -> field = GenericGF.AZTEC_DATA_10;
      case 12 -> field = GenericGF.AZTEC_DATA_12;
      default -> throw new IllegalArgumentException("Unsupported word size " + bits);
    }

    ReedSolomonEncoder rsEncoder = new ReedSolomonEncoder(field);

    int[] encoded = new int[length / bits];
    // Trailing input bits that do not fill a whole word are dropped.
    int last = bitSize / bits;

    for (int i = 0; i < last; i++) {
      int accum = 0;
      for (int j = 0; j < bits; j++) {
        accum |= bitArray.get(i * bits + j) ? 1 << (bits - j - 1) : 0;
      }
      encoded[i] = accum;
    }

    rsEncoder.encode(encoded, encoded.length - messageLength);

    int paddedLength = length % bits;
    BitArray out = new BitArray();
    out.appendBits(0, paddedLength);

    for (int i = 0, c = encoded.length; i < c; i++) {
      out.appendBits(encoded[i], bits);
    }

    return out;
  }

  public static BitArray encodeRuns(BitArray bw, int bits) {
    BitArray encoded = new BitArray();
    int bitSize = bw.getSize();
    // markers covers every bit except the lowest, for example 111110 when bits is 6.
    int markers = (1 << bits) - 2;

    for (int i = 0; i < bitSize; i += bits) {
      int word = 0;
      for (int b = 0; b < bits; b++) {
        int bit = i + b;
        // Positions past the end of the input read as 1.
        word |= bit < bitSize && !bw.get(bit) ? 0 : 1 << (bits - 1 - b);
      }

      int prefix = word & markers; // used to check for NULL or ALL patterns
      if (prefix == markers) {
        encoded.appendBits(prefix, bits);
        // the last bit of this word starts the next one
        i--;
        continue;
      } else if (prefix == 0) {
        // A word whose top bits are all zero goes out as 1 and its last bit is reread. With the
        // other branch, this means that for bits of 2 or more no emitted word is all zeros or all
        // ones.
        word |= 1;
        encoded.appendBits(word, bits);
        i--;
        continue;
      }

      encoded.appendBits(word, bits);
    }

    return encoded;
  }
}
