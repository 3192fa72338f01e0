// Stand-in for Crashlytics' report with its session id, as the report queue sees it.
package crash;

public class CrashReport {
    public String identifier;
}
