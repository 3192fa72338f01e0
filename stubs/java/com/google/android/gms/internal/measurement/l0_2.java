// Stand-in for the analytics event-editor error, renamed com.google.android.gms.internal.measurement.l0_2 in this code.
package com.google.android.gms.internal.measurement;

public class l0_2 extends Exception {
}
