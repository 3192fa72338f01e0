package app.event;

import app.dialogs.PasswordVerifiedCallback;
import app.ui2.CategoryListActivity;

import com.garmenix.lib.api.model.SortedCategory;

/**
 * Opens a category picked in a category list once the parental lock lets it through.
 */
public final class OpenCategoryAction implements PasswordVerifiedCallback {
    public final CategoryListActivity activity;
    public final SortedCategory category;
    public final int position;

    public OpenCategoryAction(CategoryListActivity activity, SortedCategory category, int position) {
        this.activity = activity;
        this.category = category;
        this.position = position;
    }

    @Override
    public final void onPasswordVerified() {
        this.activity.onDataLoaded(this.category);
    }
}
