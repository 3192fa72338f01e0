// Stand-in for the analytics module host.
package app.tasks;

public class ModuleHost {
}
