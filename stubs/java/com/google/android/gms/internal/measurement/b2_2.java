// Stand-in for an analytics property filter, renamed com.google.android.gms.internal.measurement.b2_2 in this code: its id.
package com.google.android.gms.internal.measurement;

public class b2_2 {
    public int id;

    public int n() {
        return this.id;
    }
}
