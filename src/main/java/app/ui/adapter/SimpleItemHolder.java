/*
 * Groups an icon view and two text views so that a row's views are kept together.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class SimpleItemHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
}
