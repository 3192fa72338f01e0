// Stand-in for the analytics measurement service: its worker, clock, config, log and the default collection state.
package app.tasks;

public class MeasurementService extends ServiceContext {
    public final Scheduler scheduler = new Scheduler();
    public final Config config = new Config();
    public final Logger logger = new Logger();
    public Boolean defaultCollectionEnabled;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    // Collection is off in this build.
    public boolean isEnabled() {
        return false;
    }
}
