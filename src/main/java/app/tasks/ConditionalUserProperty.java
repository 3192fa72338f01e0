/*
 * Converts between a ParcelableEvent and a mutable holder of origin, name, params and timestamp.
 * The params Bundle is copied in both directions, so the holder and the event never share the same
 * Bundle object.
 */
package app.tasks;

import android.os.Bundle;

public final class ConditionalUserProperty {
    public String origin;
    public String name;
    public Bundle params;
    public long creationTimestamp;

    public ConditionalUserProperty() {
    }

    public static ConditionalUserProperty fromEvent(ParcelableEvent event) {
        String userProperty = event.name;
        String origin = event.origin;
        Bundle params = event.params.copyBundle();
        // fromEvent fills creationTimestamp from the event's durationMillis field.
        long creationTime = event.durationMillis;

        ConditionalUserProperty result = new ConditionalUserProperty();
        result.name = userProperty;
        result.origin = origin;
        result.params = params;
        result.creationTimestamp = creationTime;
        return result;
    }

    public final ParcelableEvent toEvent() {
        return new ParcelableEvent(name, new EventParams(new Bundle(params)), origin, creationTimestamp);
    }

    @Override
    public final String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
