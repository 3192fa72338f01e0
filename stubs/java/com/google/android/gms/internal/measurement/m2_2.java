// Stand-in for the analytics event-editor config, renamed com.google.android.gms.internal.measurement.m2_2 in this code: no rules.
package com.google.android.gms.internal.measurement;

public class m2_2 {
    public int n() {
        return 0;
    }
}
