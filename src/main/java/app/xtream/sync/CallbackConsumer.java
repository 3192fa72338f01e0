package app.xtream.sync;

import io.reactivex.functions.Consumer;

/**
 * Hands a background task's outcome to its ResultCallback: kind 0 the result, kind 1 the error.
 * A task started without a callback has its outcome dropped.
 */
public final class CallbackConsumer implements Consumer {
    public final ResultCallback callback;
    public final int kind;

    public CallbackConsumer(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.callback == null) {
            return;
        }
        if (this.kind == 0) {
            this.callback.onResult(value);
        } else {
            this.callback.onError((Throwable) value);
        }
    }
}
