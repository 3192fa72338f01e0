/*
 * Service component that builds a SessionTimer linked back to itself, with a TimeoutTask and
 * matching start and last realtime stamps, and also builds a receiver. ensureHandler calls
 * checkReady and then creates the main-looper handler the first time only. isEnabled is always
 * false.
 */
package app.tasks;

import android.os.Looper;
import android.os.SystemClock;

import app.metadata.TaggedDelegate;

public final class ServiceHelper extends ServiceComponent {
    public boolean currentState = true;
    public com.google.android.gms.internal.measurement.r0_2 mainHandler;
    public final TaggedDelegate checkRunnable = new TaggedDelegate(7, this);
    public final SessionTimer timer;
    public final com.google.android.gms.internal.measurement.k4_2 receiver;

    public ServiceHelper(ServiceContext surface) {
        super(surface);
        SessionTimer sessionTimer = new SessionTimer();
        sessionTimer.helper = this;

        ServiceContext context = (ServiceContext) this.service;
        sessionTimer.timeoutTask = new TimeoutTask(sessionTimer, context, 0);
        context.clock.getClass();

        // Start and last times share one elapsedRealtime reading. That clock is monotonic and
        // unaffected by changes to the wall clock.
        sessionTimer.lastRealtime = sessionTimer.startRealtime = SystemClock.elapsedRealtime();
        this.timer = sessionTimer;
        this.receiver = new com.google.android.gms.internal.measurement.k4_2(this);
    }

    public final void ensureHandler() {
        checkReady();
        // Later calls reuse the handler made by the first call.
        if (this.mainHandler == null) {
            this.mainHandler = new com.google.android.gms.internal.measurement.r0_2(Looper.getMainLooper(), 0);
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
