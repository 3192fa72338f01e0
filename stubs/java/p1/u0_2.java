// Stand-in for the set of commands a player offers, renamed p1.u0_2 in this code.
package p1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class u0_2 {
    public final Set a;

    public u0_2(Set commands) {
        this.a = Collections.unmodifiableSet(new HashSet(commands));
    }

    public boolean b(int command) {
        return this.a.contains(command);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u0_2 && ((u0_2) o).a.equals(this.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
