/*
 * Pairs the Converter passed at construction with an adapters map that starts out empty.
 */
package json.config;

import android.content.Context;

import java.util.HashMap;

import app.listener.Converter;

public final class SerializerRegistry {
    public final HashMap adapters = new HashMap<>();
    public final Converter converter;

    public SerializerRegistry(Context context, Converter converter) {
        this.converter = converter;
    }
}
