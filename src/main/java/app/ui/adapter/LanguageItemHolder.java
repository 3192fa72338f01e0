/*
 * Keeps one language row's flag, icon, name and marker views for reuse.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class LanguageItemHolder {
    public ImageView flag;
    public ImageView icon;
    public TextView name;
    public ImageView marker;
}
