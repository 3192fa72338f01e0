/*
 * Holds a type and a position. parseFrom passes scratch.a to input.a, rewinds scratch with N(0),
 * reads the type by m() and the position by r(), and builds the entry through the unchecked
 * constructor.
 */
package app.core;

public final class SeekEntry {

    public final int type;

    public final long position;

    public SeekEntry(int type, long position) {
        r4.a_2.j(position >= 0L);
        this.type = type;
        this.position = position;
    }

    public static SeekEntry parseFrom(r2.o_2 input, s1.s_2 scratch) {
        input.a(0, 8, scratch.a);
        scratch.N(0);
        int type = scratch.m();
        long position = scratch.r();
        return new SeekEntry(type, position, false);
    }

    /**
     * Skips the position >= 0 check that the two-argument constructor makes.
     */
    public SeekEntry(int type, long position, boolean flagNotUsed) {
        this.type = type;
        this.position = position;
    }

    public boolean isSyncType() {
        return type == 0 || type == 1;
    }
}
