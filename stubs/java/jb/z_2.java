// Stand-in for the image loader's executor service, renamed jb.z_2 in this code.
package jb;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class z_2 extends ThreadPoolExecutor {
    public z_2(int coreSize, int maxSize, long keepAlive, TimeUnit unit, BlockingQueue queue, ThreadFactory factory) {
        super(coreSize, maxSize, keepAlive, unit, queue, factory);
    }
}
