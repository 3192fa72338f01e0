/*
 * Plain holder of a grid cell's container view, icon and title.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class GridHolder {
    public View container;
    public ImageView iconView;
    public TextView titleText;
}
