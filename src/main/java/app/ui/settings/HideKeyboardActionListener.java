/*
 * Hides the soft keyboard when an editor action fires on a parent-lock field. All three kind
 * branches behave the same way. If the owning ParentLockFragment reports it is ready, the result
 * of owner.h() is cast to BaseActivity and its hideKeyboard is called with the edited view.
 */
package app.ui.settings;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.base.BaseActivity;

public final class HideKeyboardActionListener implements TextView.OnEditorActionListener {
    public final ParentLockFragment owner;
    public final int kind;

    public HideKeyboardActionListener(ParentLockFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 1:
                // The readiness check guards the cast, so an action that arrives while the
                // fragment is not ready does nothing.
                if (this.owner.isFragmentReady()) {
                    BaseActivity activity = (BaseActivity) this.owner.h();
                    activity.hideKeyboard(v);
                    break;
                }
                break;
            case 2:
                if (this.owner.isFragmentReady()) {
                    BaseActivity activity2 = (BaseActivity) this.owner.h();
                    activity2.hideKeyboard(v);
                    break;
                }
                break;
            default:
            case 0:
                if (this.owner.isFragmentReady()) {
                    BaseActivity activity3 = (BaseActivity) this.owner.h();
                    activity3.hideKeyboard(v);
                    break;
                }
                break;
        }
        // Returning false reports the action as not consumed, so the platform's default handling
        // still runs.
        return false;
    }
}
