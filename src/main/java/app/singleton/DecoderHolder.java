/*
 * Creates one SharedDecoder when the JVM first initializes this class, and every read returns it.
 */
package app.singleton;

import shared.SharedDecoder;

public abstract class DecoderHolder {
    public static final SharedDecoder value = new SharedDecoder();
}
