// Stand-in for the analytics service connection: no remote service is ever bound.
package app.tasks;

public class ServiceConnector extends ServiceComponent {
    public MeasurementInterface remoteService;

    public ServiceConnector(ServiceContext service) {
        super(service);
    }

    public void markActive() {
    }

    public Events resultSender() {
        return events();
    }
}
