// Stand-in for the owner of a broadcast registration, named app.core.ReceiverHost in this code: the executor its work runs on and the work a broadcast starts.
package app.core;

import java.util.concurrent.Executor;

public final class ReceiverHost {
    public final Executor executor;
    /** Run on the executor for each broadcast. */
    public final Runnable onBroadcast;
    public int broadcasts;

    public ReceiverHost(Executor executor, Runnable onBroadcast) {
        this.executor = executor;
        this.onBroadcast = onBroadcast;
    }
}
