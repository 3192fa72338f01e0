// Stand-in for Guava's UnmodifiableListIterator, renamed l7.a_2 in this code: walks a Guava list, read-only.
package l7;

import java.util.ListIterator;

/**
 * Passes each move and index call to the wrapped ListIterator; add, set and remove keep Guava's
 * throwing versions.
 */
public class a_2 extends com.google.common.collect.UnmodifiableListIterator {
    public final ListIterator items;

    public a_2(ListIterator items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return this.items.hasNext();
    }

    @Override
    public Object next() {
        return this.items.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.items.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.items.previous();
    }

    @Override
    public int nextIndex() {
        return this.items.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.items.previousIndex();
    }
}
