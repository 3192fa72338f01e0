// Stand-in for Guava's ObjectCountHashMap, named collections.CountMap in this code: distinct keys in insertion order with their counts.
package collections;

import java.util.Arrays;
import java.util.HashMap;

public final class CountMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;
    private final HashMap index = new HashMap();

    /**
     * A negative expectedSize fails here with NegativeArraySizeException, while Guava's
     * ObjectCountHashMap.init rejects it first with IllegalArgumentException.
     */
    public void init(int expectedSize) {
        this.keys = new Object[expectedSize];
        this.values = new int[expectedSize];
        this.size = 0;
        this.index.clear();
    }

    public void ensureCapacity(int capacity) {
        if (capacity > this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    /** Adds count occurrences of key. */
    public void add(Object key, int count) {
        Integer at = (Integer) this.index.get(key);
        if (at != null) {
            this.values[at] += count;
            return;
        }
        ensureCapacity(Math.max(this.size + 1, this.keys.length * 2));
        this.keys[this.size] = key;
        this.values[this.size] = count;
        this.index.put(key, this.size);
        this.size++;
    }

    public int get(Object key) {
        Integer at = (Integer) this.index.get(key);
        return at == null ? 0 : this.values[at];
    }
}
