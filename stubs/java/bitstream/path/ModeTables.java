// Stand-in for the Aztec text encoder's mode tables, named bitstream.path.ModeTables in this code: read from the served zxing HighLevelEncoder.
package bitstream.path;

import com.google.zxing.aztec.encoder.HighLevelEncoder;
import java.lang.reflect.Field;

public final class ModeTables {
    /** [from][to]: (bit count << 16) | code of the latch between two modes. */
    public static final int[][] TRANSITION_COSTS = (int[][]) table("LATCH_TABLE");
    /** [from][to]: code of the one-character shift between two modes (-1 where none). */
    public static final int[][] CODE_VALUES = (int[][]) table("SHIFT_TABLE");
    public static final String[] MODE_NAMES = (String[]) table("MODE_NAMES");

    private ModeTables() {
    }

    // zxing keeps these tables package-private; they are read once here rather than copied.
    private static Object table(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
