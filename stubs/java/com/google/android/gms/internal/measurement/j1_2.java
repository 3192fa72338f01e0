// Stand-in for the analytics listener-registration task, renamed com.google.android.gms.internal.measurement.j1_2 in this code.
package com.google.android.gms.internal.measurement;

public class j1_2 implements Runnable {
    public final i1_2 client;
    public final g1_2 proxy;

    public j1_2(i1_2 client, g1_2 proxy, int kind) {
        this.client = client;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        if (this.client.g != null) {
            try {
                this.client.g.registerOnMeasurementEventListener(this.proxy);
            } catch (android.os.RemoteException ignored) {
                // A failed registration is dropped, as the analytics client does.
            }
        }
    }
}
