// Stand-in for the Play services Tasks helpers, renamed r5.a_2 in this code.
package r5;

import d6.d_2;
import d6.s_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class a_2 {
    public static s_2 u(Object value) {
        s_2 task = new s_2();
        task.complete(value, null);
        return task;
    }

    public static s_2 t(Exception exception) {
        s_2 task = new s_2();
        task.complete(null, exception);
        return task;
    }

    // Completes with the list of tasks once every one of them has completed.
    public static s_2 U(s_2... tasks) {
        s_2 all = new s_2();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.complete(Arrays.asList(tasks), null);
        }
        for (s_2 task : tasks) {
            task.b((d_2) done -> {
                if (left.decrementAndGet() == 0) {
                    all.complete(Arrays.asList(tasks), null);
                }
            });
        }
        return all;
    }
}
