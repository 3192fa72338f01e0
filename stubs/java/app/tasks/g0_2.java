// Stand-in for an analytics config flag, renamed app.tasks.g0_2 in this code: its default value.
package app.tasks;

public class g0_2 {
    public final Object value;

    public g0_2(Object value) {
        this.value = value;
    }

    public Object a(Object appId) {
        return this.value;
    }
}
