// Stand-in for an analytics hosted module: its host.
package app.tasks;

public abstract class HostedModule {
    public final ModuleHost host;

    public HostedModule(ModuleHost host) {
        this.host = host;
    }
}
