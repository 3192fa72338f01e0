// Stand-in for a merged class, renamed s1.z_2 in this code: the media player's audio focus helper (the player, the listener it
// added and the handler it posts to), and a builder of a logged event's name-value metadata.
package s1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    public final Object a;
    public final Object b;
    public final Object f;
    private final LinkedHashMap<String, String> metadata = new LinkedHashMap<>();

    public z_2(Object player, Object listener, Object handler) {
        this.a = player;
        this.b = listener;
        this.f = handler;
    }

    /** A metadata builder starting from the given entries. */
    public z_2(Map<String, String> metadata) {
        this(null, null, null);
        this.metadata.putAll(metadata);
    }

    /** Adds one metadata entry. */
    public z_2 a(String name, String value) {
        this.metadata.put(name, value);
        return this;
    }

    /** The event with its metadata; c() gives a builder to add more. */
    public Event b() {
        return new Event(this.metadata);
    }

    /** A logged event's metadata. */
    public static final class Event implements d5.b_2.Event {
        public final Map<String, String> metadata;

        Event(Map<String, String> metadata) {
            this.metadata = java.util.Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
        }

        @Override
        public <T> T c() {
            return (T) new z_2(this.metadata);
        }
    }
}
