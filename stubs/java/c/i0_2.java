// Stand-in for AndroidX OnBackPressedDispatcher, renamed c.i0_2 in this code: the last enabled callback gets the back press, else the activity's own handling runs.
package c;

import androidx.lifecycle.u_2;

import java.util.ArrayList;

public final class i0_2 {
    public final Runnable fallback;
    final ArrayList<y_2> callbacks = new ArrayList<>();
    final ArrayList<u_2> owners = new ArrayList<>();

    public i0_2(Runnable fallback) {
        this.fallback = fallback;
    }

    /** addCallback(owner, callback): the callback goes when the owner is destroyed. */
    public void a(u_2 owner, y_2 callback) {
        this.callbacks.add(callback);
        this.owners.add(owner);
        owner.n().a(new h_2(this, owner));
    }

    /** addCallback, under its full name. */
    public void addCallback(u_2 owner, y_2 callback) {
        a(owner, callback);
    }

    /** onBackPressed. */
    public void c() {
        for (int index = this.callbacks.size() - 1; index >= 0; index--) {
            y_2 callback = this.callbacks.get(index);
            if (callback.a) {
                callback.a();
                return;
            }
        }
        if (this.fallback != null) {
            this.fallback.run();
        }
    }

    void removeAll(u_2 owner) {
        for (int index = this.owners.size() - 1; index >= 0; index--) {
            if (this.owners.get(index) == owner) {
                this.owners.remove(index);
                this.callbacks.remove(index);
            }
        }
    }
}
