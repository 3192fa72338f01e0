// Stand-in for AndroidX TraceCompat, renamed tracing.TraceHelper in this code: only its API-level field is read.
package tracing;

public final class TraceHelper {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private TraceHelper() {
    }
}
