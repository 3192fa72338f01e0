// Stand-in for the crash reporter's custom-keys map of a session, renamed common.RequestCache in this code: the marked entry is written through writeTarget when RunnableDispatcher kind 18 runs.
package common;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import cache.CacheEntry;
import compat.Holder;

public final class RequestCache {
    /** The queued write, cleared when it runs. */
    public final AtomicReference pendingWrite = new AtomicReference();
    /** The keys; the mark says they changed since the last write. */
    public final AtomicMarkableReference entries = new AtomicMarkableReference(new CacheEntry(), false);
    /** first is the cache.MetadataWriter, third the session id. */
    public final Holder writeTarget;
    /** Whether these are the reporter's internal keys. */
    public final boolean options;

    public RequestCache(Holder writeTarget, boolean options) {
        this.writeTarget = writeTarget;
        this.options = options;
    }
}
