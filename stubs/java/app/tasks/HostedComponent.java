// Stand-in for an analytics hosted component: its host, service and worker.
package app.tasks;

public abstract class HostedComponent {
    public final Object host;
    public final Object service = new MeasurementService();

    public HostedComponent(ComponentHost host) {
        this.host = host;
    }

    public Scheduler scheduler() {
        return ((MeasurementService) this.service).scheduler;
    }
}
