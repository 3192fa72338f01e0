// Stand-in for a merged library helper, renamed db.h_2 in this code: hands an event to a listener.
package db;

import java.util.function.Consumer;

public final class h_2 {
    private h_2() {
    }

    /** Hands the event to the listener when it takes one. */
    public static void b(Object listener, Object event) {
        if (listener instanceof Consumer) {
            ((Consumer) listener).accept(event);
        }
    }
}
