/*
 * Runnable that runs one Engine operation on an AppInfo, chosen by type; every case first calls
 * checkStarted. Types 3 to 5 also require the worker thread, verifyReady and a non-empty appId.
 * Type 4 processes upload batches behind config flags, and type 5 applies and then refreshes
 * metadata. The one-argument constructor leaves owner and event unset, so both must be assigned
 * before run.
 */
package app.tasks;

import app.check.Checks;

public final class ServiceTask implements Runnable {
    public final int type;
    public AppInfo event;

    public TaskHost owner;

    public ServiceTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                AppInfo info = event;
                Engine engine = owner.engine;
                engine.checkStarted();
                engine.applyMetadata(info);
                return;
            case 1:
                AppInfo info2 = event;
                Engine engine2 = owner.engine;
                engine2.checkStarted();
                engine2.refreshMetadata(info2);
                return;
            case 2:
                TaskHost node = owner;
                node.engine.checkStarted();
                node.engine.resetForMetadata(event);
                return;
            case 3:
                Engine engine3 = owner.engine;
                engine3.checkStarted();
                AppInfo info3 = event;
                // The thread and readiness checks come before clear, so it never runs off the
                // worker thread.
                engine3.scheduler().checkOnWorkerThread();
                engine3.verifyReady();
                Checks.checkNotEmpty(info3.appId);
                engine3.clearForMetadata(info3);
                return;
            case 4:
                Engine engine4 = owner.engine;

                engine4.checkStarted();
                AppInfo info4 = event;
                engine4.scheduler().checkOnWorkerThread();
                engine4.verifyReady();
                Checks.checkNotNull(info4);
                String name = info4.appId;
                Checks.checkNotEmpty(name);
                // Process batches until none are left or the configured limit is reached.
                if (engine4.config().getBoolean(null, Flags.BATCH_PROCESSING)) {
                    // Nothing below runs unless BATCH_PROCESSING is enabled; i2 counts the batches
                    // processed.
                    int i2 = 0;
                    if (engine4.config().getBoolean(null, Flags.TIME_WINDOW_BATCHES)) {

                        engine4.clock().getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        int n1 = engine4.config().getInt(null, Flags.MAX_BATCH_COUNT);
                        engine4.config();
                        long windowMillis = ((Long) Flags.BATCH_TIME_WINDOW.get(null)).longValue();
                        // Example: with now at 10,000,000 ms and a window of 3,600,000 ms,
                        // processBatch receives the cutoff 6,400,000 and a null name instead of
                        // the app id.
                        long j = currentTimeMillis - windowMillis;
                        // Stops at the first false from processBatch or after n1 batches; an n1 of
                        // 0 or less processes none.
                        while (i2 < n1 && engine4.processBatch(j, null)) {
                            i2++;
                        }
                    } else {
                        engine4.config();
                        // Without the time window, the per-app limit is used and each batch is
                        // requested for this app id with a cutoff of 0.
                        long maxBatches = ((Integer) Flags.MAX_APP_BATCH_COUNT.get(null)).intValue();
                        while (i2 < maxBatches && engine4.processBatch(0L, name)) {
                            i2++;
                        }
                    }
                    // The follow-up is scheduled whenever this flag is set, however many batches
                    // ran.
                    if (engine4.config().getBoolean(null, Flags.RESCHEDULE_AFTER_BATCHES)) {
                        engine4.scheduleFollowUp();
                    }
                }
                return;
            case 5:
                Engine engine5 = owner.engine;
                engine5.checkStarted();
                AppInfo info5 = event;
                engine5.scheduler().checkOnWorkerThread();
                engine5.verifyReady();
                Checks.checkNotEmpty(info5.appId);
                engine5.applyMetadata(info5);
                engine5.refreshMetadata(info5);
                return;
            // Covers type 6 and any other value not matched above.
            default:
                TaskHost node2 = owner;
                node2.engine.checkStarted();
                node2.engine.startForMetadata(event);
                return;
        }
    }

    public ServiceTask(TaskHost node, AppInfo event, int type) {
        this.type = type;
        this.event = event;
        this.owner = node;
    }
}
