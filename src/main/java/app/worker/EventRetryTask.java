/*
 * Schedules delayed work for DelegatingScheduler, or records a failed upload attempt for a batch
 * of events. schedule() hands a Runnable (type 0) or a Callable (other types) to the scheduled
 * executor after delay in the given unit; the executor thread then forwards it to
 * scheduler.executor. execute() expects an instance built by the first constructor. It raises the
 * attempt count of the given event ids, reports and deletes events that have reached 16 attempts,
 * and records the next call time for the transport context.
 */
package app.worker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.d0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements FutureScheduler, e5.b_2 {
    // 0 schedules a runnable, 1 a callable, 2 is the event retry used by execute()
    public final int type;
    public final Object target;
    public final Object payload;
    public final long delay;
    public final Object extra;

    /**
     * Here the delay is added to the clock reading in execute() and is not used for scheduling.
     */
    public EventRetryTask(c5.f_2 uploader, Iterable eventIds, w4.i transportContext, long delay) {
        this.type = 2;
        this.target = uploader;
        this.payload = eventIds;
        this.extra = transportContext;
        this.delay = delay;
    }

    @Override
    public ScheduledFuture schedule(f9.c_2 completer) {
        switch (this.type) {
            case 0:
                DelegatingScheduler scheduler = (DelegatingScheduler) this.target;
                Runnable runnable = (Runnable) this.payload;
                TimeUnit timeUnit = (TimeUnit) this.extra;
                // The one-shot runnable goes through ExecutorDispatchRunnable type 1, which
                // completes the future with null after a successful run.
                return scheduler.scheduledExecutor.schedule(new ExecutorDispatchRunnable(scheduler, runnable, completer, 1), this.delay, timeUnit);
            default:
                DelegatingScheduler scheduler2 = (DelegatingScheduler) this.target;
                Callable callable = (Callable) this.payload;
                TimeUnit timeUnit2 = (TimeUnit) this.extra;
                return scheduler2.scheduledExecutor.schedule(new SubmitCallable(scheduler2, callable, completer), this.delay, timeUnit2);
        }
    }

    @Override
    public Object execute() {
        c5.f_2 uploader = (c5.f_2) this.target;
        Iterable eventIds = (Iterable) this.payload;
        w4.i transportContext = (w4.i) this.extra;
        d5.h_2 store = (d5.h_2) uploader.c;
        store.getClass();
        // With no ids the update is skipped, but the next call time is still recorded.
        if (eventIds.iterator().hasNext()) {
            Object[] args = new Object[1];
            args[0] = d5.h_2.J(eventIds);
            String format = String.format("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in %s", args);
            SQLiteDatabase database = store.a();
            database.beginTransaction();
            try {
                database.compileStatement(format).execute();
                // Counts are reported per transport name before the delete, because the rows are
                // gone afterwards.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        store.z(rawQuery.getInt(0), z4.c_2.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this call, endTransaction rolls back the update and the delete, so an
                // exception leaves the attempt counts unchanged.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Example: a clock reading of 1,000 and a delay of 500 store 1,500.
        long nextCallTime = ((f5.a_2) uploader.g).t() + this.delay;
        store.j(new d0_2(nextCallTime, transportContext));
        return null;
    }

    public EventRetryTask(DelegatingScheduler scheduler, Object task, long delay, TimeUnit unit, int type) {
        this.type = type;
        this.target = scheduler;
        this.payload = task;
        this.delay = delay;
        this.extra = unit;
    }
}
