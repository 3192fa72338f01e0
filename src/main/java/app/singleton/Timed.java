/*
 * Immutable triple of a possibly null value, a long time and a TimeUnit that is checked against
 * null. equals, hashCode and toString all use these three fields.
 */
package app.singleton;

import java.util.concurrent.TimeUnit;

import validation.Checks;

public final class Timed {
    public final long time;
    public final Object value;
    public final TimeUnit unit;

    public Timed(Object t, long time, TimeUnit unit) {
        this.value = t;
        this.time = time;
        Checks.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    public boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed o = (Timed)other;
            return Checks.objectsEqual(this.value, o.value) && this.time == o.time && Checks.objectsEqual(this.unit, o.unit);
        }
        return false;
    }

    public int hashCode() {
        Object t = this.value;
        int value = 0;
        if (t != null) {
            value = t.hashCode();
        }
        long n = this.time;
        // With value null and time 5 this gives (0·31 + 5)·31 + unit.hashCode(), which is 155 +
        // unit.hashCode(). The enum's hash is stable only within one process.
        return (value * 31 + (int)(n ^ n >>> 31)) * 31 + this.unit.hashCode();
    }

    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
