// Stand-in for the library task that a background runner's broadcast receiver hands to its executor, renamed app.jobs.ContextTask in this code: it carries the receiver and the context; the library's work is not rebuilt.
package app.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ContextTask implements Runnable {
    public final BroadcastReceiver receiver;
    public final int kind;
    public final Context context;

    public ContextTask(BroadcastReceiver receiver, int kind, Context context) {
        this.receiver = receiver;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        // The library's background job is not rebuilt here, so running it changes nothing.
    }
}
