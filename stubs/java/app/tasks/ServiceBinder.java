// Stand-in for the analytics service binder: its engine and screen store; events are dropped.
package app.tasks;

public class ServiceBinder extends TaskHost {
    public final ScreenStore store = new ScreenStore();

    public void logEvent(Object event, AppDescriptor app) {
    }
}
