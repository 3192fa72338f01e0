// Stand-in for AndroidX ComponentActivity's ReportFullyDrawnExecutor, renamed host.DrawnReporter in this code: pendingRunnable runs once the first frame is drawn.
package host;

public final class DrawnReporter {
    public Runnable pendingRunnable;
}
