// Stand-in for Firebase components' ComponentContainer as the tracing wrapper sees it.
package app.component.runtime;

public interface ComponentContainer {
}
