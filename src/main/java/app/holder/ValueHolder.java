/*
 * Holds one value, returns it from get and compares candidates against it in test. The no-argument
 * constructor uses a fresh Object as the value and registers a main-looper handler whose callback
 * holds this holder.
 */
package app.holder;

import android.os.Handler;
import android.os.Looper;

import messaging.MessageCallback;

import source.ValueSource;

import checks.Checks;

import listeners.LatencyListener;

public final class ValueHolder implements ValueSource, LatencyListener {
    public static ValueHolder instance;
    public final Object value;

    public ValueHolder(final Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean test(final Object other) {
        // The candidate is compared with the held value through Checks.areEqual, not by identity.
        return Checks.areEqual(other, this.value);
    }

    public ValueHolder() {
        this.value = new Object();
        // The handler is not kept; only its callback refers back to this holder.
        new Handler(Looper.getMainLooper(), new MessageCallback(1, this));
    }
}
