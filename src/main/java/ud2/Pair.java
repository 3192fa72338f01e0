/*
 * Holds two values of any type, either of which may be null. Equality compares first with first
 * and second with second through id.i.a, and the hash combines both the same way.
 */
package ud2;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;

        Pair pair = (Pair) o;
        if (!id.i.a(this.first, pair.first)) return false;
        if (!id.i.a(this.second, pair.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        // A null part counts as 0. For example, if first hashes to 3 and second to 5, the result
        // is 3 * 31 + 5 = 98.
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        value = this.second;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
