// Stand-in for the analytics collection settings: the service they belong to.
package app.tasks;

public class MeasurementSettings {
    public Object service = new MeasurementService();

    public void applyCollectionState() {
    }
}
