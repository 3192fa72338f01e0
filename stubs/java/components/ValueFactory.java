// Stand-in for Firebase components' ComponentFactory as a value factory.
package components;

import container.ComponentLookup;

public interface ValueFactory {
    Object getValue(ComponentLookup lookup);
}
