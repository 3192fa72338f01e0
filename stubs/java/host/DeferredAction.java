// Stand-in for AndroidX ComponentActivity's deferred report-fully-drawn task, renamed host.DeferredAction in this code: execute runs its action once.
package host;

public final class DeferredAction {
    public Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public static void execute(DeferredAction deferred) {
        Runnable action = deferred.action;
        deferred.action = null;
        if (action != null) {
            action.run();
        }
    }
}
