// Stand-in for AndroidX AppCompat's SerialExecutor, renamed h.m_2 in this code: runs tasks one after another on the given executor; a() schedules the next.
package h;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class m_2 implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        this.tasks.add(() -> {
            try {
                runnable.run();
            } finally {
                a();
            }
        });
        if (this.active == null) {
            a();
        }
    }

    /** scheduleNext. */
    public synchronized void a() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
