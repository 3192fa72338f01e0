// Stand-in for the analytics event-editor event, renamed com.google.android.gms.internal.measurement.c_2 in this code: name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class c_2 {
    public final String a;
    public final long b;
    public final Map c;

    public c_2(String a, long b, Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
