// Stand-in for an analytics audience filter, renamed com.google.android.gms.internal.measurement.p3_2 in this code.
package com.google.android.gms.internal.measurement;

public class p3_2 {
}
