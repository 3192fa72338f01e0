/*
 * Posted from ListResultCallback. Kind 0 clicks the first row of a non-empty category list, then
 * posts kind 1 to give the list focus, so focus moves only after the click has been processed. An
 * empty or missing list makes kind 0 do nothing.
 */
package app.ui2;

import android.widget.ListView;

public final class ListFocusRunnable implements Runnable {
    public final int kind;
    public final ListResultCallback parent;

    public ListFocusRunnable(ListResultCallback parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListResultCallback listResultCallback = this.parent;
                CategoryListActivity categoryListActivity = listResultCallback.activity;
                ListView listView = categoryListActivity.listView;
                if (listView != null && listView.getAdapter() != null && listView.getAdapter().getCount() > 0) {
                    listResultCallback.activity.listView.performItemClick(null, 0, 0L);
                    listView.post(new ListFocusRunnable(listResultCallback, 1));
                    return;
                }
                return;
            default:
                this.parent.activity.listView.requestFocus();
                return;
        }
    }
}
