/*
 * Wraps a single session id string, and two instances are equal only when their ids match under
 * i.a.
 */
package app.session;

import id.i;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.session.SessionDetails)) {
            return false;
        } else {
            app.session.SessionDetails other2 = (SessionDetails) other;
            if (!i.a(this.sessionId, other2.sessionId)) {

                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on sessionId directly, so a non-null id is required. Equal ids give equal
        // hashes, which keeps this consistent with equals.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
