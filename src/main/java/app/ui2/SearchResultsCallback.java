/*
 * Receives one list of search results and shows it on the search screen when it has entries. It
 * refreshes the empty state every time, whether or not the list had entries. Kind 0 passes 6 to
 * showResults; kinds 1, 2 and any other kind pass 7. The result object must be a non-null List.
 */
package app.ui2;

import app.xtream.sync.ResultCallback;
import com.evroza.app.activity.SearchActivity;

import java.util.List;

public final class SearchResultsCallback implements ResultCallback {
    public final int kind;
    public final SearchActivity activity;

    public SearchResultsCallback(SearchActivity searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                if (!list.isEmpty()) {
                    SearchActivity.showResults(this.activity, list, 6);
                }
                // Runs after showResults, and also when nothing was shown.
                SearchActivity.updateEmptyState(this.activity);
                return;
            case 1:
            default:
                List list2 = (List) obj;
                if (!list2.isEmpty()) {
                    SearchActivity.showResults(this.activity, list2, 7);
                }
                SearchActivity.updateEmptyState(this.activity);
                return;
            case 2:
                List list3 = (List) obj;
                if (!list3.isEmpty()) {
                    SearchActivity.showResults(this.activity, list3, 7);
                }
                SearchActivity.updateEmptyState(this.activity);
                return;
        }
    }
}
