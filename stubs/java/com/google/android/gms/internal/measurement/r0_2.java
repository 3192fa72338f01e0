// Stand-in for the Play services handler, renamed com.google.android.gms.internal.measurement.r0_2 in this code.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class r0_2 extends Handler {
    public r0_2(Looper looper, int kind) {
        super(looper);
    }

    public r0_2(Looper looper, int kind, boolean async) {
        super(looper);
    }
}
