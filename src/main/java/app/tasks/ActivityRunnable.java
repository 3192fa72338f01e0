/*
 * Runs pause or resume handling on the measurement worker thread, chosen by kind: 0 handles a
 * pause and any other value a resume. A pause posts a PauseRunnable to the main handler with a
 * 2000 ms delay and keeps it on the receiver. A resume removes that pending runnable from the
 * handler, so a resume within two seconds of a pause stops the pause from running. A resume also
 * restarts the session tracker's times at the event timestamp, clears the background and enabled
 * markers, and refreshes the session while the service is enabled.
 */
package app.tasks;

import app.metadata.TaggedDelegate;

public final class ActivityRunnable implements Runnable {
    /**
     * Event time supplied by the caller; the resume path writes it into both the start time and
     * the last time of the session tracker.
     */
    public final long timestamp;
    public final ServiceHelper owner;
    /**
     * 0 selects the pause path; every other value runs the resume path.
     */
    public final int kind;

    public ActivityRunnable(ServiceHelper serviceHelper, long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.owner = serviceHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceHelper serviceHelper = this.owner;
                serviceHelper.requireWorkerThread();
                serviceHelper.ensureHandler();
                serviceHelper.logger().verbose.logValue(this.timestamp, "Activity paused, time");
                com.google.android.gms.internal.measurement.k4_2 pauseReceiver = serviceHelper.receiver;
                ServiceHelper receiverHelper = (ServiceHelper) pauseReceiver.v;
                ((MeasurementService) receiverHelper.service).clock.getClass();
                // The task is given both the wall-clock time at which the pause is handled and the
                // timestamp of the pause event itself.
                PauseRunnable pauseRunnable = new PauseRunnable(pauseReceiver, System.currentTimeMillis(), this.timestamp);
                // Stored on the receiver so the resume path can find this same runnable and remove
                // it from the main handler.
                pauseReceiver.u = pauseRunnable;
                receiverHelper.mainHandler.postDelayed(pauseRunnable, 2000L);
                // When background tracking is on, the idle task is cancelled; otherwise it keeps
                // running.
                if (((MeasurementService) serviceHelper.service).config.trackInBackground()) {
                    ((DelayedTask) serviceHelper.timer.idleTask).cancel();
                    return;
                }
                return;
            default:
                ServiceHelper resumedHelper = this.owner;
                resumedHelper.requireWorkerThread();
                SessionTracker sessionTracker = resumedHelper.timer;
                resumedHelper.ensureHandler();
                resumedHelper.logger().verbose.logValue(this.timestamp, "Activity resumed, time");
                Config config = ((MeasurementService) resumedHelper.service).config;
                // Both branches reset the session tracker in the same way. They differ only in
                // their second condition: the enabled field when the reset flag is on, and the
                // persisted background marker when it is off.
                if (config.isFlagEnabled(null, Flags.SESSION_RESET)) {
                    // These checks read enabled and the background marker before the lines further
                    // down clear them. If the clearing ran first, the reset would depend on
                    // trackInBackground alone.
                    if (config.trackInBackground() || resumedHelper.enabled) {
                        ((ServiceHelper) sessionTracker.helper).requireWorkerThread();
                        ((DelayedTask) sessionTracker.idleTask).cancel();
                        sessionTracker.startTime = this.timestamp;
                        sessionTracker.lastTime = this.timestamp;
                    }
                } else if (config.trackInBackground() || resumedHelper.preferences().inBackground.get()) {
                    ((ServiceHelper) sessionTracker.helper).requireWorkerThread();
                    ((DelayedTask) sessionTracker.idleTask).cancel();
                    sessionTracker.startTime = this.timestamp;
                    sessionTracker.lastTime = this.timestamp;
                }
                com.google.android.gms.internal.measurement.k4_2 resumeReceiver = resumedHelper.receiver;
                ServiceHelper pausedHelper = (ServiceHelper) resumeReceiver.v;
                pausedHelper.requireWorkerThread();
                // Holds the runnable that the pause path stored; if it is still queued, removing
                // it cancels the delayed pause.
                PauseRunnable pendingPause = (PauseRunnable) resumeReceiver.u;
                if (pendingPause != null) {
                    pausedHelper.mainHandler.removeCallbacks(pendingPause);
                }
                pausedHelper.preferences().inBackground.set(false);
                pausedHelper.requireWorkerThread();
                pausedHelper.enabled = false;
                // A trigger URI registration left pending is retried now that the app is in the
                // foreground, but only while that flag is on.
                if (((MeasurementService) pausedHelper.service).config.isFlagEnabled(null, Flags.TRIGGER_URI_RETRY) && pausedHelper.events().triggerRegistrationPending) {
                    pausedHelper.logger().verbose.log("Retrying trigger URI registration in foreground");
                    pausedHelper.events().registerTriggerUris();
                }
                TaggedDelegate taggedDelegate = resumedHelper.checkRunnable;
                ServiceHelper delegateHelper = (ServiceHelper) taggedDelegate.delegate;
                MeasurementService measurementService = (MeasurementService) delegateHelper.service;
                delegateHelper.requireWorkerThread();
                // The session is refreshed with the current wall time only while the service
                // reports enabled; otherwise nothing more happens.
                if (measurementService.isEnabled()) {
                    measurementService.clock.getClass();
                    taggedDelegate.updateSession(System.currentTimeMillis());
                    return;
                }
                return;
        }
    }
}
