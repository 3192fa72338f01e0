// Stand-in for AndroidX concurrent-futures' resolvable future, renamed t.g_2 in this code: a CompletableFuture.
package t;

import java.util.concurrent.CompletableFuture;

public class g_2 extends CompletableFuture {
    public boolean j(Object value) {
        return complete(value);
    }

    public boolean k(Throwable error) {
        return completeExceptionally(error);
    }
}
