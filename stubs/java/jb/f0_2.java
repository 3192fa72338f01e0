// Stand-in for the image loader's thread factory, renamed jb.f0_2 in this code: background-priority worker threads.
package jb;

import java.util.concurrent.ThreadFactory;

public final class f0_2 implements ThreadFactory {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "image-loader");
        thread.setDaemon(true);
        return thread;
    }
}
