package app.splash;

import app.core.e0_2;
import app.core.ChainedCallback;

import com.evroza.app.SplashActivity;

import d6.s_2;

import g9.e_2;

public final class SplashLoadTask implements g9.a_2 {

    public final SplashActivity activity;

    public final g9.c_2 task;

    public SplashLoadTask(SplashActivity activity, g9.c_2 task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void a(e_2 update) {
    }

    @Override
    public final void b() {
        // Both tasks start before the join, in array order task.d then task.e. ChainedCallback is chained on
        // task.c, and e0_2 is attached to the chained task.
        s_2[] arr = new s_2[2];

        s_2 task1 = task.d.b();
        arr[0] = task1;
        s_2 task2 = task.e.b();
        arr[1] = task2;

        s_2 combinedTask = r5.a_2.U(arr);
        ChainedCallback continuation = new ChainedCallback(task, task1, task2, 8);

        s_2 chainedTask = combinedTask.f(task.c, continuation);

        e0_2 callback = new e0_2(this, 27, task);
        chainedTask.b(callback);
    }
}
