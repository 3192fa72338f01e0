// Stand-in for Crashlytics' report send queue: reports are dropped, nothing leaves the machine.
package reports;

import java.util.concurrent.atomic.AtomicInteger;

import async.CompletionSource;
import crash.CrashReport;

public class ReportQueue {
    public static class Tracker {
        public final Object counter = new AtomicInteger();
    }

    public final Tracker tracker = new Tracker();
    public double ratePerMinute = 10.0d;
    public double backoffBase = 1.2d;
    private int attempts;

    /**
     * Completes at once; Crashlytics completes only after the transport sends.
     */
    public void sendReport(CrashReport report, CompletionSource source) {
        this.attempts++;
        source.a.complete(report, null);
    }

    public int attemptCount() {
        return this.attempts;
    }
}
