/*
 * Base of a backward-linked chain of steps. NULL_STEP roots chains and writes zero bits.
 */
package bitstream.path;

import com.google.zxing.common.BitArray;

public abstract class Step {
  public final Step previous;
  public static final FixedBitsStep NULL_STEP = new FixedBitsStep(null, 0, 0);

  public Step(Step previous) {
    this.previous = previous;
  }

  public abstract void write(BitArray bos, byte[] sourceData);
}
