// Stand-in for the analytics measurement service as the trigger receiver sees it.
package app.tasks;

public class MeasurementHub {
    public final Logger log = new Logger();
    public final Config config = new Config();
    public final WorkerScheduler scheduler = new WorkerScheduler();

    public static void checkInitialized(Object component) {
        MeasurementService.requireInitialized(component);
    }
}
