// Stand-in for Firebase components' ComponentContainer as the sessions registrar sees it.
package depend;

public interface DependencyContainer {
}
