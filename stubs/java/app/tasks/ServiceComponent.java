// Stand-in for an analytics measurement component: service, log, preferences and event store; consent is never granted.
package app.tasks;

public class ServiceComponent {
    public static class Pref {
        public Object value;

        public boolean get() {
            return Boolean.TRUE.equals(this.value);
        }

        public void set(boolean value) {
            this.value = value;
        }

        public void put(Object value) {
            this.value = value;
        }
    }

    public static class Prefs {
        public final Pref inBackground = new Pref();
        public final Pref appInstanceId = new Pref();

        public Prefs consent() {
            return this;
        }

        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    // The local event store; it also answers receivers.
    public static class Events {
        public boolean triggerRegistrationPending;
        public String appInstanceId;

        public void registerTriggerUris() {
            this.triggerRegistrationPending = false;
        }

        public void storeAppInstanceId(String id) {
            this.appInstanceId = id;
        }

        public void sendString(String value, Object receiver) {
        }
    }

    public final Object service;
    public boolean enabled;
    private final Logger logger = new Logger();
    private final Prefs prefs = new Prefs();
    private final Events events = new Events();

    public ServiceComponent(ServiceContext service) {
        this.service = service;
    }

    public void checkReady() {
    }

    public void requireWorkerThread() {
    }

    public boolean isEnabled() {
        return false;
    }

    public Logger logger() {
        return this.logger;
    }

    public Prefs preferences() {
        return this.prefs;
    }

    public Events events() {
        return this.events;
    }
}
