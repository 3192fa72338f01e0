/*
 * Opens the category move-and-hide dialog for one of three content types when a button in
 * SortAndHideFragment is clicked. The index given at construction picks the "TYPE" extra: 0 sends
 * "LIVE", 1 sends "VOD", and any other value sends "SERIES".
 */
package app.ui.settings;

import android.content.Intent;
import android.view.View;

import com.evroza.app.dialog.MoveAndHideCategoryDialog;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always sends the same type.
     */
    public final int index;
    public final SortAndHideFragment fragment;

    @Override
    public final void onClick(View it) {
        Intent intent;
        switch (index) {
            case 0:
                Intent intent2 = new Intent(fragment.h(), MoveAndHideCategoryDialog.class);
                intent2.putExtra("TYPE", "LIVE");
                fragment.startActivity(intent2);
                break;
            case 1:
                intent = new Intent(fragment.h(), MoveAndHideCategoryDialog.class);
                intent.putExtra("TYPE", "VOD");
                fragment.startActivity(intent);
                break;
            // Also catches indices other than 2, such as -1 or 5, so any unexpected index still
            // sends "SERIES".
            default:
                intent = new Intent(fragment.h(), MoveAndHideCategoryDialog.class);
                intent.putExtra("TYPE", "SERIES");
                fragment.startActivity(intent);
                break;
        }
    }

    public CategoryClickListener(SortAndHideFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }
}
