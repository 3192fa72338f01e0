// Stand-in for the analytics app metadata as the service tasks see it.
package app.tasks;

public class AppInfo {
    public String appId;
}
