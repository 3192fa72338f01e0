// Stand-in for the analytics network result listener.
package app.tasks;

public class MeasurementListenerProxy {
}
