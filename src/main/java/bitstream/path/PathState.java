/*
 * Holds one candidate encoding path: the backward-linked steps so far, the current mode, the
 * length of the open byte run and the total bit cost. Every operation returns a new state whose
 * step chain extends the old one. extendLiteral grows a run, closeRun records it as a step, and
 * switchMode and addOffsetCode append fixed codes. isCheaperThan compares candidate costs.
 */
package bitstream.path;

/**
 * Immutable snapshot of a path being traversed.
 */
public final class PathState {

  /**
   * Start state: mode 0, no open run, zero cost, rooted at NULL_STEP.
   */
  public static final PathState EMPTY = new PathState(Step.NULL_STEP, 0, 0, 0);

  public final Step step;
  public final int mode;
  public final int bytes;
  public final int bits;

  public PathState(Step step, int mode, int bytes, int bits) {
    this.step = step;
    this.mode = mode;
    this.bytes = bytes;
    this.bits = bits;
  }

  /**
   * A byte costs 18 bits at run offsets 0 and 31, matching the marker, count and byte that
   * ByteRunStep writes there. It costs 9 bits at offset 62 and 8 bits elsewhere.
   */
  public PathState extendLiteral(int pos) {
    Step step = this.step;
    int mode = this.mode;
    int bits = this.bits;

    // modes 4 and 2 switch back to mode 0 first
    if (mode == 4 || mode == 2) {
      // The high 16 bits hold the code's width and the low 16 bits hold the code itself.
      int stay = ModeTables.TRANSITION_COSTS[mode][0];
      step = new FixedBitsStep(step, stay & 0xffff, stay >> 16);
      bits += stay >> 16;
      mode = 0;
    }

    int bytes = this.bytes;
    int addBits;

    if (bytes == 0 || bytes == 31) {
      addBits = 18;
    } else if (bytes == 62) {
      addBits = 9;
    } else {
      addBits = 8;
    }

    PathState next = new PathState(step, mode, bytes + 1, bits + addBits);

    // pos + 1 is passed because the byte at pos is already counted in the run.
    if (bytes + 1 == 2078) {
      // Add the run to the list of steps and start afresh with zero bytes
      next = next.closeRun(pos + 1);
    }

    return next;
  }

  /**
   * pos is one past the run's last byte, so 3 bytes at pos 10 record bytes 7 to 9. An empty run
   * returns this state unchanged.
   */
  public PathState closeRun(int pos) {
    int bytes = this.bytes;
    if (bytes == 0) {
      return this;
    }
    Step next = new ByteRunStep(step, pos - bytes, bytes);
    return new PathState(next, mode, 0, bits);
  }

  /**
   * Charges this state the bits needed to reach the other state's mode. It adds 10 more when the
   * other state has an open run and this one has none or a longer one. Ties count as cheaper.
   */
  public boolean isCheaperThan(PathState other) {
    int mode = this.mode;

    int updatedBits = this.bits + (ModeTables.TRANSITION_COSTS[mode][other.mode] >> 16);

    // Penalise when this state has no open run or a longer one than the other
    if (other.bytes > 0
        && (this.bytes == 0 || this.bytes > other.bytes)) {
      updatedBits += 10;
    }

    return updatedBits <= other.bits;
  }

  public PathState switchMode(int newMode, int val) {
    int bits = this.bits;
    Step traceback = this.step;
    int mode = this.mode;

    if (newMode != mode) {
      int joinCost = ModeTables.TRANSITION_COSTS[mode][newMode];
      traceback = new FixedBitsStep(traceback, joinCost & 0xffff, joinCost >> 16);
      bits += joinCost >> 16;
    }

    // mode 2 uses 4-bit codes, the other modes 5-bit codes
    int modeBits = newMode == 2 ? 4 : 5;
    // The open-run count restarts at zero.
    traceback = new FixedBitsStep(traceback, val, modeBits);
    return new PathState(traceback, newMode, 0, bits + modeBits);
  }

  /**
   * The width and the table row come from the current mode, not from the argument, and the state
   * keeps its mode. In mode 2 this adds 4 + 5 = 9 bits.
   */
  public PathState addOffsetCode(int mode, int offset) {
    int modeBits = this.mode == 2 ? 4 : 5;
    int value = ModeTables.CODE_VALUES[this.mode][mode];
    Step traceback = new FixedBitsStep(step, value, modeBits);
    traceback = new FixedBitsStep(traceback, offset, 5);
    return new PathState(traceback, this.mode, 0, bits + modeBits + 5);
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, bytes);
  }
}
