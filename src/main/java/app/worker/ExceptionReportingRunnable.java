/*
 * Runs a wrapped task and passes any Exception it throws to k on the future held in completer.u_3.
 * ExecutorDispatchRunnable picks the mode: one-shot tasks also call j(null) on success, fixed-rate
 * tasks report the exception and rethrow it, and fixed-delay tasks only report it.
 */
package app.worker;

public final class ExceptionReportingRunnable implements Runnable {
    // 0 reports and rethrows, 1 reports only, other values also complete the future on success
    public final int type;
    public final Runnable runnable;
    public final f9.c_2 completer;

    public ExceptionReportingRunnable(Runnable runnable, f9.c_2 completer, int type) {
        this.type = type;
        this.runnable = runnable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                try {
                    this.runnable.run();
                    return;
                } catch (Exception e) {
                    ((DelegatedFuture) this.completer.u_3).k(e);
                    // The rethrow reaches the thread running this wrapper after the future already
                    // holds the exception.
                    throw e;
                }
            case 1:
                try {
                    this.runnable.run();
                    return;
                } catch (Exception e) {
                    ((DelegatedFuture) this.completer.u_3).k(e);
                    return;
                }
            default:
                t.g_2 future = (DelegatedFuture) this.completer.u_3;
                try {
                    this.runnable.run();
                    future.j(null);
                    return;
                } catch (Exception e) {
                    future.k(e);
                    return;
                }
        }
    }
}
