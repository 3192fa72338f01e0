// Stand-in for the AndroidX library's settable future, renamed listeners.PendingResult in this code: the JDK's CompletableFuture does the work.
package listeners;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
}
