// Stand-in for Firebase components' ComponentFactory as the tracing wrapper sees it.
package app.component;

import app.component.runtime.ComponentContainer;

public interface ComponentFactory {
    Object traceCall(ComponentContainer container);
}
