package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one language row, kept on the row for reuse.
 */
public final class LanguageRowHolder {
    public TextView nameView;
    public ImageView flagView;
    public View activeMarker;
}
