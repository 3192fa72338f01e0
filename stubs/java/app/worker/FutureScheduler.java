// Stand-in for Firebase's scheduler hook that starts a task for a completer.
package app.worker;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture schedule(f9.c_2 completer);
}
