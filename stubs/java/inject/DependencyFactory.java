// Stand-in for Firebase components' ComponentFactory as the sessions registrar sees it.
package inject;

import depend.DependencyContainer;

public interface DependencyFactory {
    Object create(DependencyContainer container);
}
