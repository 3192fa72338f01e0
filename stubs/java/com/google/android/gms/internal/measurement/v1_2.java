// Stand-in for an analytics event filter, renamed com.google.android.gms.internal.measurement.v1_2 in this code: its id and session flag.
package com.google.android.gms.internal.measurement;

public class v1_2 {
    public int id;
    public boolean sessionScoped;

    public int r() {
        return this.id;
    }

    public boolean z() {
        return this.sessionScoped;
    }
}
