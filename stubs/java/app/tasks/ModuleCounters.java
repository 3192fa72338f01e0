// Stand-in for the analytics module counters.
package app.tasks;

public class ModuleCounters {
    public static int created;
    public static int initialized;
}
