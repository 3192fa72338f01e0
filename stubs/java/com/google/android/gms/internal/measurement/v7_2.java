// Stand-in for an analytics feature-flag check, renamed com.google.android.gms.internal.measurement.v7_2 in this code.
package com.google.android.gms.internal.measurement;

public class v7_2 {
    public static void a() {
    }
}
