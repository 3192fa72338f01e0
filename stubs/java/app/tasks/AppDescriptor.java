// Stand-in for the analytics app metadata as the service connection sees it.
package app.tasks;

public class AppDescriptor {
    public String appId;
    public String appKey;
}
