// Stand-in for the media session's set of session commands, renamed app.core.e4_2 in this code.
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class e4_2 {
    public final Set a;

    public e4_2(Set commands) {
        this.a = Collections.unmodifiableSet(new HashSet(commands));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e4_2 && ((e4_2) o).a.equals(this.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
