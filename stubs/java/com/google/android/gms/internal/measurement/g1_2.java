// Stand-in for the analytics event-listener proxy, renamed com.google.android.gms.internal.measurement.g1_2 in this code.
package com.google.android.gms.internal.measurement;

public class g1_2 {
    public final x7.b_2 listener;

    public g1_2(x7.b_2 listener) {
        this.listener = listener;
    }
}
