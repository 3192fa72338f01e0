// Stand-in for the analytics flag registry: the cached flags.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class FlagRegistry {
    public static final List flags = new ArrayList();
}
