/*
 * Provides one shared instance whose toString returns a fixed literal.
 */
package ud2;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
