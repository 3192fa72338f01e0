// Stand-in for the media session interface a controller calls, renamed app.core.q_2 in this code.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

public interface q_2 {
    void C(n1_2 caller, int sequence, Surface surface) throws RemoteException;

    void F(n1_2 caller, int sequence, Bundle metadata) throws RemoteException;

    void n(n1_2 caller, int sequence, Bundle parameters) throws RemoteException;

    void Q(n1_2 caller, int sequence, Bundle playbackParameters) throws RemoteException;
}
