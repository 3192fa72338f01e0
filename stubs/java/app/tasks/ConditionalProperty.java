// Stand-in for an analytics conditional user property: the property it sets.
package app.tasks;

public class ConditionalProperty {
    public UserProperty property = new UserProperty();
}
