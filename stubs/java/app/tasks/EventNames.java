// Stand-in for the analytics event name tables: internal and public names side by side (none are mapped here).
package app.tasks;

public class EventNames {
    public static final String[] internalNames = {};
    public static final String[] externalNames = {};

    public static String translate(String name, String[] from, String[] to) {
        for (int index = 0; index < Math.min(from.length, to.length); index++) {
            if (from[index].equals(name)) {
                return to[index];
            }
        }
        return null;
    }
}
