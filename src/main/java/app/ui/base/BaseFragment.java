/*
 * Base fragment that passes toast and progress requests to its BaseActivity, but only while the
 * fragment is attached and has a view. Its empty Intent handlers are the ones
 * BaseActivity.dispatchToFragment finds by name through reflection.
 */
package app.ui.base;

import android.content.Intent;

import h1.p_2;

public class BaseFragment extends p_2 {
    public BaseFragment() {
    }

    /**
     * Ready means j() and h() are non-null, the activity from h() is neither finishing nor
     * destroyed, s() is true and the view X exists.
     */
    public final boolean isFragmentReady() {
        boolean hasActivity = j() != null
                && h() != null
                && !h().isFinishing();
        boolean alive = hasActivity
                && !h().isDestroyed();
        return alive
                && s()
                && X != null;

    }

    public final void showToast(String message) {
        // When not ready the request is dropped. Otherwise the cast requires the host activity to
        // extend BaseActivity.
        if (!isFragmentReady()) {
            return;
        }
        ((BaseActivity) h()).showToast(message);
    }

    public final void showProgress(boolean visible) {
        if (!isFragmentReady()) {
            return;
        }
        ((BaseActivity) h()).showProgress(visible);
    }

    /**
     * Overrides receive broadcast Intents matched by method name from
     * BaseActivity.broadcastToFragments.
     */
    public void onAllStreamsLoadComplete(Intent intent) {
    }

    public void onFavoriteLoad(Intent intent) {
    }

    public void onMoviesWatchingStatusRequired(Intent intent) {
    }

    public void onSeriesWatchingStatusRequired(Intent intent) {
    }

    public void onSimpleLiveStreamsLoad(Intent intent) {
    }

    public void onSimpleSeriesLoad(Intent intent) {
    }

    public void onSimpleVodLoad(Intent intent) {
    }
}
