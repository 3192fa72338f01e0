// Stand-in for Crashlytics' CrashlyticsReport as the report encoder sees it.
package reports;

public class CrashReport {
}
