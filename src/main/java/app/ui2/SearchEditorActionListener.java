/*
 * Handles the keyboard action key in text fields. Kind 0, on the search screen, hides the keyboard
 * and then either warns about an empty keyword or starts the search. Any other kind only hides the
 * soft keyboard.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.evroza.app.activity.SearchActivity;
import com.evroza.oneori.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Activity activity;

    public SearchEditorActionListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) activity;
                searchActivity.hideKeyboard(textView);
                // Text that is null, empty or only whitespace shows the warning and returns true,
                // marking the action consumed. A started search returns false.
                if (textView.getText() == null || textView.getText().toString().trim().isEmpty()) {
                    Toast.makeText(searchActivity, searchActivity.getString(R.string.please_enter_search_keyword), Toast.LENGTH_LONG).show();
                    handled = true;
                } else {
                    searchActivity.search();
                }
                return handled;
            default:
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // A null view skips hiding the keyboard. Returning false leaves the action to the
                // system's default handling.
                if (textView != null) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return false;
        }
    }
}
