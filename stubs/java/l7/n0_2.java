// Stand-in for Guava's ImmutableList, renamed l7.n0_2 in this code: a read-only list over a real Guava ImmutableList.
package l7;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.RandomAccess;

public class n0_2 extends AbstractList implements RandomAccess {
    public final ImmutableList items;

    public n0_2(Iterable items) {
        this.items = ImmutableList.copyOf(items);
    }

    /** of(): the empty list. */
    public static n0_2 o() {
        return a2_2.x;
    }

    /** copyOf(array). */
    public static n0_2 t(Object[] items) {
        return new a2_2(ImmutableList.copyOf(items));
    }

    /** of(item). */
    public static n0_2 w(Object item) {
        return new a2_2(ImmutableList.of(item));
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public a_2 listIterator(int index) {
        return new a_2(this.items.listIterator(index));
    }

    /** The read-only iterator. */
    public a_2 j_3() {
        return listIterator(0);
    }
}
