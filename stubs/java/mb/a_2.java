// Stand-in for the RxJava CompositeDisposable, renamed mb.a_2 in this code: u is the disposed flag, v the set of members.
package mb;

import androidx.datastore.preferences.protobuf.i;

public final class a_2 implements b_2 {
    public volatile boolean u;
    public Object v;

    public a_2(int unused) {
    }

    /** Adds a member; after dispose it is disposed at once instead. */
    public boolean a(b_2 member) {
        if (!this.u) {
            synchronized (this) {
                if (!this.u) {
                    if (this.v == null) {
                        this.v = new i();
                    }
                    ((i) this.v).add(member);
                    return true;
                }
            }
        }
        member.dispose();
        return false;
    }

    /** Disposes every member of a set taken out of a container; a null set is nothing to do. */
    public static void c(Object members) {
        if (members == null) {
            return;
        }
        for (Object member : ((i) members).toArray()) {
            ((io.reactivex.disposables.Disposable) member).dispose();
        }
    }

    @Override
    public void dispose() {
        Object members;
        synchronized (this) {
            if (this.u) {
                return;
            }
            this.u = true;
            members = this.v;
            this.v = null;
        }
        c(members);
    }

    @Override
    public boolean isDisposed() {
        return this.u;
    }
}
