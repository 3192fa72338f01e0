// Stand-in for Firebase components' ComponentContainer as a value factory sees it.
package container;

public interface ComponentLookup {
}
