// Stand-in for a call to send to a connected media session, renamed app.core.f1_2 in this code.
package app.core;

import android.os.RemoteException;

public interface f1_2 {
    void a(q_2 session, int sequence) throws RemoteException;
}
