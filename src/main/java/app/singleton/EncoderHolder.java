/*
 * Creates one SharedEncoder when the JVM first initializes this class, and every read returns it.
 */
package app.singleton;

import shared.SharedEncoder;

public abstract class EncoderHolder {
    public static final SharedEncoder value = new SharedEncoder();
}
