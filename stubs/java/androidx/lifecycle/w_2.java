// Stand-in for AndroidX LifecycleRegistry, renamed androidx.lifecycle.w_2 in this code: keeps the observers and tells them of ON_DESTROY.
package androidx.lifecycle;

import java.util.ArrayList;

public final class w_2 {
    public final u_2 owner;
    public o_2 last;
    public final ArrayList<f_2> observers = new ArrayList<>();

    public w_2(u_2 owner) {
        this.owner = owner;
    }

    /** addObserver. */
    public void a(f_2 observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    /** removeObserver. */
    public void f(f_2 observer) {
        this.observers.remove(observer);
    }

    /** handleLifecycleEvent. */
    public void d(o_2 event) {
        this.last = event;
        if (event == o_2.ON_DESTROY) {
            // A copy, since observers remove themselves while being told.
            for (f_2 observer : new ArrayList<>(this.observers)) {
                observer.d(this.owner);
            }
        }
    }
}
