// Stand-in for an analytics feature-flag check, renamed com.google.android.gms.internal.measurement.e9_2 in this code.
package com.google.android.gms.internal.measurement;

public class e9_2 {
    public static void a() {
    }
}
