// Stand-in for the AndroidX back-dispatcher lifecycle observer, renamed c.h_2 in this code: drops the owner's back callbacks when it is destroyed.
package c;

import androidx.lifecycle.f_2;
import androidx.lifecycle.u_2;

public final class h_2 implements f_2 {
    public final i0_2 dispatcher;
    public final u_2 owner;

    public h_2(i0_2 dispatcher, u_2 owner) {
        this.dispatcher = dispatcher;
        this.owner = owner;
    }

    @Override
    public void d(u_2 destroyed) {
        this.dispatcher.removeAll(this.owner);
        destroyed.n().f(this);
    }
}
