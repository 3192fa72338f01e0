// Stand-in for the analytics network lock class, renamed com.google.android.gms.internal.measurement.q0_2 in this code.
package com.google.android.gms.internal.measurement;

public class q0_2 {
}
