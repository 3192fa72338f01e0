// Stand-in for Guava's Multiset, named collections.Bag in this code: a collection that counts equal items.
package collections;

public interface Bag extends java.util.Collection {
}
