// Stand-in for Crashlytics' metadata write task, renamed a8.a_2 in this code: stores the list for the session.
package a8;

import java.util.List;

public class a_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public a_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        n.e3_2 store = (n.e3_2) this.target;
        ((h8.g_2) store.a).h((String) store.c, (List) this.value);
    }
}
