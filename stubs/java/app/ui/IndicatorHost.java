// Stand-in for Material's clear-text end-icon delegate, renamed app.ui.IndicatorHost in this code: the icon shows while the field has text and focus.
package app.ui;

import android.view.View;
import android.widget.EditText;

public class IndicatorHost extends ContentService {
    public final EditText editText;
    public final View iconView;

    public IndicatorHost(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    @Override
    public void setIconVisible(boolean visible) {
        this.iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean shouldShowIcon() {
        return this.editText.hasFocus() && this.editText.getText() != null && this.editText.getText().length() > 0;
    }
}
