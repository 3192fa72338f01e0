// Stand-in for Material's dropdown-menu end-icon delegate, renamed app.ui.DropdownController in this code: the arrow icon is checked while the popup shows.
package app.ui;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

public class DropdownController extends ContentService {
    public final AutoCompleteTextView autoCompleteView;
    public final CheckableImageButton iconView;
    public boolean popupShowing;
    public boolean hasFocus;

    public DropdownController(AutoCompleteTextView autoCompleteView, CheckableImageButton iconView) {
        this.autoCompleteView = autoCompleteView;
        this.iconView = iconView;
    }

    public void setIconChecked(boolean checked) {
        this.iconView.setChecked(checked);
    }

    /** The icon can be clicked only while the field has focus. */
    public void refreshIconState() {
        this.iconView.setClickable(this.hasFocus);
        this.iconView.setFocusable(this.hasFocus);
    }

    @Override
    public void setIconVisible(boolean visible) {
        this.iconView.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public boolean shouldShowIcon() {
        return true;
    }
}
