// Stand-in for the media controller's future, renamed app.core.w_2 in this code: completes once with the connected controller.
package app.core;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class w_2 implements Future {
    public final Looper a;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object value;
    private volatile Throwable failure;
    private volatile boolean cancelled;

    public w_2(Looper looper) {
        this.a = looper;
    }

    public boolean set(Object value) {
        if (this.done.getCount() == 0) {
            return false;
        }
        this.value = value;
        this.done.countDown();
        return true;
    }

    public boolean setException(Throwable failure) {
        if (this.done.getCount() == 0) {
            return false;
        }
        this.failure = failure;
        this.done.countDown();
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        if (this.done.getCount() == 0) {
            return false;
        }
        this.cancelled = true;
        this.done.countDown();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public boolean isDone() {
        return this.done.getCount() == 0;
    }

    /** Waits for the controller; an interrupted or failed wait is thrown unchecked. */
    @Override
    public Object get() {
        try {
            this.done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() {
        if (this.cancelled) {
            throw new java.util.concurrent.CancellationException();
        }
        // In this stub, a failure is thrown by both get methods as IllegalStateException. The
        // Future contract instead has get throw ExecutionException for a failure and
        // InterruptedException for an interrupt.
        if (this.failure != null) {
            throw new IllegalStateException(this.failure);
        }
        return this.value;
    }
}
