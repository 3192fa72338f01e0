/*
 * Builds threads from the default factory whose tasks first apply this factory's priority and
 * optional StrictMode policy. Each thread is named from a shared counter, as in Worker Thread #0,
 * then #1, and so on.
 */
package app.worker;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // the wrapper applies the priority and thread policy before running the task
        Thread newThread = DEFAULT_FACTORY.newThread(new DispatchRunnable(this, 0, runnable));
        // getAndIncrement on the AtomicLong gives each thread a distinct number even when threads
        // are created at the same time.
        newThread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
