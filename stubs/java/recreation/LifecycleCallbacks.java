// Stand-in for AndroidX ActivityRecreator.LifecycleCheckCallbacks, renamed recreation.LifecycleCallbacks in this code: watches the activity being recreated.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
    public Activity activity;
    public boolean started;
    public boolean destroyed;

    public LifecycleCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity started) {
        if (started == this.activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    /**
     * Empty in this stub, unlike AndroidX, which here queues a stop for an activity destroyed
     * before it started.
     */
    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == this.activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
