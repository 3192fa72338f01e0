/*
 * Ties a single-thread executor to a try-with-resources block; close() calls shutdown, so the
 * executor takes no new tasks but finishes queued ones.
 */
package app.api2;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class SingleThreadScope implements Closeable {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        Pattern.compile("\\bech=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);
        Pattern.compile("", Pattern.CASE_INSENSITIVE);
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
