/*
 * Handles the editor action key in PlaylistAddActivity's text fields. Modes 1 and 2 open the
 * keyboard on the field, mode 0 hides it, and any other mode runs the activity's DNS click
 * handler. The boolean returned tells Android whether the action was consumed.
 */
package app.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evroza.app.PanelDpad;
import com.evroza.app.activity.PlaylistAddActivity;

public final class PlaylistAddEditorListener implements TextView.OnEditorActionListener {
    public final int mode;

    public final PlaylistAddActivity activity;

    public PlaylistAddEditorListener(final PlaylistAddActivity activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        final PlaylistAddActivity f = this.activity;
        final int mode = this.mode;
        switch (mode) {
            case 2: {
                PanelDpad.openKeyboard(textView);
                return true;
            }
            case 1: {
                PanelDpad.openKeyboard(textView);
                return true;
            }
            case 0: {
                f.hideKeyboard(textView);
                // Returning false lets the default editor action still run after the keyboard is
                // hidden.
                return false;
            }
            default: {
                f.onDnsClick(textView);
                break;
            }
        }
        // Only the default branch reaches this line, so the DNS action is always reported as
        // consumed.
        return true;
    }
}
