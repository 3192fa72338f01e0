/*
 * Caches the views of a general stream row; every field except posterView is null-checked before
 * use, since findViewById returns null for ids a layout lacks.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class StreamHolder {
    public View favoriteIcon;
    public View watchedIcon;
    public ImageView ratingIcon;
    public TextView ratingText;
    public TextView yearText;
    public TextView nameText;
    public ImageView posterView;
    public ProgressBar progressBar;
}
