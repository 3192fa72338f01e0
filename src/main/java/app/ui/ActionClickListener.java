package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * A category row's move handle pressed with the D-pad centre (kind 7): switches the row's move
 * mode, like a tap does. The handle's tag holds the mode; the label shows it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TextView label;

    public ActionClickListener(int kind, TextView label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final void onClick(View handle) {
        boolean moving = !(handle.getTag() != null && (Boolean) handle.getTag());
        handle.setTag(moving);
        this.label.setActivated(moving);
    }
}
