// Stand-in for the analytics measurement context: its clock.
package app.tasks;

public class ServiceContext {
    public final Object clock = new Object();
}
