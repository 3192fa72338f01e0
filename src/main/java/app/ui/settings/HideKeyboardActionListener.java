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
                ParentLockFragment owner2 = owner;
                if (owner2.isFragmentReady()) {
                    BaseActivity activity = (BaseActivity) owner2.h();
                    activity.hideKeyboard(v);
                    break;
                }
                break;
            case 2:
                ParentLockFragment owner3 = owner;
                if (owner3.isFragmentReady()) {
                    BaseActivity activity2 = (BaseActivity) owner3.h();
                    activity2.hideKeyboard(v);
                    break;
                }
                break;
            default:
            case 0:
                ParentLockFragment owner = this.owner;
                if (owner.isFragmentReady()) {
                    BaseActivity activity3 = (BaseActivity) owner.h();
                    activity3.hideKeyboard(v);
                    break;
                }
                break;
        }
        return false;
    }
}
