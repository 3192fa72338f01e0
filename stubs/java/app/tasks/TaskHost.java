// Stand-in for the analytics service binder's engine holder.
package app.tasks;

public class TaskHost {
    public final Engine engine = new Engine();
}
