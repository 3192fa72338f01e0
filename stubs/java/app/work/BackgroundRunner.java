// Stand-in for the library's background runner that DispatchReceiver kind 10 feeds, renamed app.work.BackgroundRunner in this code: only the executor its receiver uses.
package app.work;

import java.util.concurrent.Executor;

public class BackgroundRunner {
    public final Executor executor;

    public BackgroundRunner(Executor executor) {
        this.executor = executor;
    }
}
