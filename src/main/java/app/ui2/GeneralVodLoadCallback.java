/*
 * Loads a category's VOD or series items for GeneralVodActivity, labels them with the category
 * name they were requested under, then passes them on. The activity and name are fixed at
 * construction, and BaseCallback calls these overrides; a list method that does not match the mode
 * ignores its result.
 */
package app.ui2;

import app.callback.BaseCallback;

import com.evroza.app.activity.GeneralVodActivity;
import com.calroria.xtream.api.model.VodStream;
import com.garmenix.lib.api.CategoryNameSetter;

import java.util.List;

/**
 * Sets categoryName on each loaded item before showing them. Mode 0 handles onVodStreamsLoaded and
 * mode 1 handles onSeriesList. Progress and errors behave the same for both.
 */
public final class GeneralVodLoadCallback extends BaseCallback {
    public final int mode;

    public final GeneralVodActivity activity;
    /**
     * Written onto every loaded item exactly as given at construction.
     */
    public final String categoryName;


    public GeneralVodLoadCallback(final GeneralVodActivity activity, final String categoryName, final int n) {
        super();
        this.mode = n;
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final void hideLoading() {
        // Both branches only hide the progress indicator.
        switch (this.mode) {
            default: {
                this.activity.showProgress(false);
                break;
            }
            case 0: {
                this.activity.showProgress(false);
                break;
            }
        }
    }

    @Override
    public final void onError(final int n, final Throwable t) {
        // Both branches toast the throwable's message; the error code n is ignored.
        switch (this.mode) {
            default: {
                this.activity.showToast(t.getMessage());
                break;
            }
            case 0: {
                this.activity.showToast(t.getMessage());
                break;
            }
        }
    }

    @Override
    public void onSeriesList(final List list) {
        switch (this.mode) {
            case 1: {
                // The series branch applies a CategoryNameSetter to each element instead of a
                // typed loop.
                list.forEach(new CategoryNameSetter(this.categoryName, 1));
                GeneralVodActivity.onStreamsLoaded(this.activity, list);
                break;
            }
        }
    }

    @Override
    public void onVodStreams(final List list) {
        switch (this.mode) {
            case 0: {
                // Items are changed in place, so the same list reaches onStreamsLoaded already
                // labelled.
                for (final VodStream stream : (List<VodStream>) list) {
                    stream.setCategoryName(this.categoryName);
                }
                GeneralVodActivity.onStreamsLoaded(this.activity, list);
                break;
            }
        }
    }

}
