// Stand-in for a small map of the HLS source, renamed d2.d_2 in this code: a linked hash map made with a kind.
package d2;

import java.util.LinkedHashMap;

public final class d_2 extends LinkedHashMap {
    public final int kind;

    public d_2(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }
}
