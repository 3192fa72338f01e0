package input;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.evroza.app.activity.SearchActivity;

/**
 * Searches as the user types (kind 1): the search runs once the text has stayed unchanged for a
 * moment, so a fast typist starts one search, not one per letter.
 */
public final class SearchTextWatcher implements TextWatcher {
    public static final long TYPING_PAUSE_MS = 500L;

    public final SearchActivity activity;
    public final int kind;

    public SearchTextWatcher(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        if (this.activity.handler == null) {
            this.activity.handler = new Handler(Looper.getMainLooper());
        }
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.handler.postDelayed(this.activity::search, TYPING_PAUSE_MS);
    }
}
