// Stand-in for Guava's ImmutableMap, renamed l7.q0_2 in this code: a read-only map over a real Guava ImmutableMap.
package l7;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class q0_2 extends AbstractMap {
    public final ImmutableMap entries;

    public q0_2(Map entries) {
        this.entries = ImmutableMap.copyOf(entries);
    }

    @Override
    public Set entrySet() {
        return this.entries.entrySet();
    }

    /** The values, in entry order. */
    public n0_2 e_4() {
        return new a2_2(this.entries.values());
    }
}
