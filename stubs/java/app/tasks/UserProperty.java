// Stand-in for an analytics user property: its name and value.
package app.tasks;

public class UserProperty {
    public String name;
    public Object value;

    public Object getValue() {
        return this.value;
    }
}
