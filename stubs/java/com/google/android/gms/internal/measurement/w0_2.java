// Stand-in for the analytics result receiver, renamed com.google.android.gms.internal.measurement.w0_2 in this code.
package com.google.android.gms.internal.measurement;

public class w0_2 {
}
