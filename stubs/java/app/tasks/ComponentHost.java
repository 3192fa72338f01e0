// Stand-in for the analytics component host: how many components exist and how many are initialized.
package app.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
