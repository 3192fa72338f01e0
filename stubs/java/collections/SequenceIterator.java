// Stand-in for Guava's UnmodifiableListIterator, named collections.SequenceIterator in this code: the same as l7.a_2.
package collections;

public final class SequenceIterator extends l7.a_2 {
    public SequenceIterator(java.util.ListIterator items) {
        super(items);
    }
}
