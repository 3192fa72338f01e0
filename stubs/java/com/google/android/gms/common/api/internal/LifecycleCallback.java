// Stand-in for play-services-basement's LifecycleCallback (its AAR is called by renamed members elsewhere): lifecycle steps with nothing to do.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void c(Bundle savedState) {
    }

    public void d() {
    }

    public void f() {
    }

    public void g() {
    }
}
