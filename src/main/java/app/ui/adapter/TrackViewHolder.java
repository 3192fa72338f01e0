/*
 * Holds a track row's label and selected-icon views, which TrackAdapter fills in after creating
 * the holder.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j4.x0_2;

public final class TrackViewHolder extends x0_2 {
    public TextView labelView;
    public ImageView iconView;
    
    public TrackViewHolder(View view) {
        super(view);
    }
}
