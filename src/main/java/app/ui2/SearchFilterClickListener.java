/*
 * Sets the search filter on SearchActivity from one of three buttons and runs the search again:
 * mode 0 sets searchMode 1, mode 1 sets 2, and any other mode sets 3. searchMode is assigned
 * before search() is called, so the new filter applies to that run.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.activity.SearchActivity;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int mode;

    public SearchFilterClickListener(SearchActivity parent, int mode) {
        this.mode = mode;
        this.activity = parent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        switch (this.mode) {
            case 0:
                searchActivity.searchMode = 1;
                searchActivity.search();
                return;
            case 1:
                searchActivity.searchMode = 2;
                searchActivity.search();
                return;
            default:
                searchActivity.searchMode = 3;
                searchActivity.search();
                return;
        }
    }
}
