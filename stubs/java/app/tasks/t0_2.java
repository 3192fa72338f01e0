// Stand-in for an analytics log channel, renamed app.tasks.t0_2 in this code: messages are dropped.
package app.tasks;

public class t0_2 {
    public void a(Object value, String message) {
    }

    public void b(String message) {
    }

    public void c(String message, Object first, Object second) {
    }

    public void d(String message, Object first, Object second, Object third) {
    }
}
