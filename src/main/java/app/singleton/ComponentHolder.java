/*
 * Creates one SharedComponent when the JVM first initializes this class, and every read returns
 * it.
 */
package app.singleton;

import shared.SharedComponent;

public abstract class ComponentHolder {
    public static final SharedComponent value = new SharedComponent();
}
