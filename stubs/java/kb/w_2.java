// Stand-in for the RxJava Scheduler, renamed kb.w_2 in this code: hands each task to a real RxJava 2 scheduler.
package kb;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class w_2 {
    public final Scheduler scheduler;

    public w_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Runs the task once on this scheduler (scheduleDirect). */
    public mb.b_2 c(Runnable task) {
        final Disposable scheduled = this.scheduler.scheduleDirect(task);
        return new mb.b_2() {
            @Override
            public void dispose() {
                scheduled.dispose();
            }

            @Override
            public boolean isDisposed() {
                return scheduled.isDisposed();
            }
        };
    }
}
