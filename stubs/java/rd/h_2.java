// Stand-in for the kotlinx-coroutines CancellableContinuation, renamed rd.h_2 in this code: only the members the app calls.
package rd;

import java.util.concurrent.CancellationException;

public class h_2 implements yc.c_2 {
    public final kotlin.coroutines.Continuation delegate;
    public boolean cancelled;

    public h_2(kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (!this.cancelled) {
            this.delegate.resumeWith(result);
        }
    }

    /** Cancels once: the waiting code resumes with a CancellationException. */
    public boolean m(Throwable cause) {
        if (this.cancelled) {
            return false;
        }
        CancellationException failure = new CancellationException("cancelled");
        if (cause != null) {
            failure.initCause(cause);
        }
        this.delegate.resumeWith(kotlin.ResultKt.createFailure(failure));
        this.cancelled = true;
        return true;
    }
}
