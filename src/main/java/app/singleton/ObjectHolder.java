/*
 * Creates one SharedValue when the JVM first initializes this class, and every read returns it.
 */
package app.singleton;

import shared.SharedValue;

public abstract class ObjectHolder {
    public static final SharedValue value = new SharedValue();
}
