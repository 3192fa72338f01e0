// Stand-in for AndroidX ComponentActivity, renamed c.n_2 in this code: lifecycle, the back-pressed dispatcher and activity-result launchers, on a plain Activity.
package c;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

public class n_2 extends Activity implements u_2 {
    // Request codes of registered launchers start here, away from the app's own (e.g. 214).
    private static final int FIRST_REQUEST = 0xA000;

    public final w_2 t = new w_2(this);
    private final SparseArray<e.b_2> resultCallbacks = new SparseArray<>();
    private i0_2 backDispatcher;

    @Override
    public w_2 n() {
        return this.t;
    }

    /** getOnBackPressedDispatcher. */
    public final i0_2 s() {
        if (this.backDispatcher == null) {
            this.backDispatcher = new i0_2(() -> super.onBackPressed());
        }
        return this.backDispatcher;
    }

    /** getOnBackPressedDispatcher, under the name the player screen calls. */
    public final i0_2 getOnBackPressedDispatcher() {
        return s();
    }

    /** registerForActivityResult. */
    public final e.g_2 u(e.b_2 callback, f.b_2 contract) {
        int requestCode = FIRST_REQUEST + this.resultCallbacks.size();
        this.resultCallbacks.put(requestCode, callback);
        return new e.g_2(this, contract, requestCode);
    }

    /** registerForActivityResult, under the name the VOD player calls. */
    public final e.g_2 registerForResult(e.b_2 callback, f.b_2 contract) {
        return u(callback, contract);
    }

    @Override
    public void onBackPressed() {
        s().c();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        e.b_2 callback = this.resultCallbacks.get(requestCode);
        if (callback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        callback.a(new androidx.activity.result.ActivityResult(resultCode, data));
    }

    public n_2() {
        // As in AndroidX, the lifecycle reaches ON_DESTROY before the activity's own onDestroy
        // runs, so what that onDestroy starts is not tied to the ended lifecycle.
        registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreDestroyed(Activity activity) {
                n_2.this.t.d(o_2.ON_DESTROY);
            }

            public void onActivityCreated(Activity a, android.os.Bundle b) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
