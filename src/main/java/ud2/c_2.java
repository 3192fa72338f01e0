package ud2;

/**
 * Comparable value whose order and equality depend only on t. Because t is the same constant in
 * every instance, compareTo always returns 0 and equals is true for any two c_2 objects. The
 * shared instance is kept in u.
 */
public final class c_2 implements Comparable {
    public static final c_2 u = new c_2();
    public final int t = 131605;

    @Override
    public final int compareTo(Object o) {
        // A non-c_2 argument fails this cast with ClassCastException before any comparison runs.
        c_2 other = (c_2) o;
        id.i.e(other, "other");
        // Plain subtraction cannot overflow here, because both t values are always the same
        // constant.
        return this.t - other.t;
    }

    @Override
    public final boolean equals(Object obj) {
        c_2 version;
        if (this == obj) {
            return true;
        }
        c_2 it = null;
        if (obj instanceof c_2) {
            version = (c_2) obj;
        } else {
            version = it;
        }
        if (version == null) {
            return false;
        }
        it = version;
        return this.t == it.t;
    }

    @Override
    public final int hashCode() {
        return t;
    }

    @Override
    public final String toString() {
        // Fixed text that does not depend on t.
        return "2.2.21";
    }
}
