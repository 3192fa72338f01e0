// Stand-in for an analytics measurement config flag: a name and its default value.
package app.tasks;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    // The value for an app; the stand-in has no server config, so it is the default.
    public Object get(Object appId) {
        return this.defaultValue;
    }
}
