// Stand-in for the analytics audience filter evaluator: its service.
package app.tasks;

public class FilterEvaluator {
    public Object service = new MeasurementService();
}
