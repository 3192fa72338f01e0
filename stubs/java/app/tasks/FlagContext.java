// Stand-in for the analytics flag context; none is set up here.
package app.tasks;

public class FlagContext {
    public static Object instance;
}
