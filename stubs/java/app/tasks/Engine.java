// Stand-in for the analytics upload engine: its store, config and worker; it keeps nothing and uploads nothing.
package app.tasks;

public class Engine {
    public final BaseActivity store = new BaseActivity();
    public final MeasurementTask measurementTask = new MeasurementTask();
    public final EventConverter converter = new EventConverter();
    private final Config config = new Config();
    private final Scheduler scheduler = new Scheduler();
    private final Logger logger = new Logger();
    private final Object clock = new Object();

    public static void ensureInitialized(Object component) {
        MeasurementService.requireInitialized(component);
    }

    public static void requireActive(Object component) {
        MeasurementService.requireInitialized(component);
    }

    public Config config() {
        return this.config;
    }

    public Scheduler scheduler() {
        return this.scheduler;
    }

    public Logger logger() {
        return this.logger;
    }

    public Object clock() {
        return this.clock;
    }

    public void checkStarted() {
    }

    public void verifyReady() {
    }

    public void verifyWorker() {
    }

    public void applyMetadata(AppInfo app) {
    }

    public void refreshMetadata(AppInfo app) {
    }

    public void resetForMetadata(AppInfo app) {
    }

    public void clearForMetadata(AppInfo app) {
    }

    public void startForMetadata(AppInfo app) {
    }

    // Uploads one batch; there is never one here.
    public boolean processBatch(long before, String appId) {
        return false;
    }

    public void scheduleFollowUp() {
    }

    public void removeUserProperty(String name, AppDescriptor app) {
    }

    public void putUserProperty(UserProperty property, AppDescriptor app) {
    }

    public void removeConditionalProperty(ConditionalProperty property, AppDescriptor app) {
    }

    public void putConditionalProperty(ConditionalProperty property, AppDescriptor app) {
    }

    public void logEventForApp(Object event, String appId) {
    }
}
