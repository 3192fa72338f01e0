// Stand-in for Firebase components' Component: its factory.
package app.component;

public class Component {
    public ComponentFactory factory;
}
