// Stand-in for the analytics SDK client, renamed com.google.android.gms.internal.measurement.i1_2 in this code: listeners and queued work; no remote service.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class i1_2 {
    public interface Remote {
        void registerOnMeasurementEventListener(g1_2 listener) throws RemoteException;
    }

    public final ArrayList d = new ArrayList();
    public Remote g;
    public final ArrayList<Runnable> queued = new ArrayList<>();

    // Queues work for when a service is bound; none ever is.
    public synchronized void e(Runnable task) {
        this.queued.add(task);
    }
}
