package app.ui.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of one continue-watching row, kept on the row for reuse.
 */
public final class ContinueWatchingHolder {
    public ImageView ratingIcon;
    public TextView ratingText;
    public TextView yearText;
    public ImageView posterView;
    public TextView nameText;
    public ProgressBar progressBar;
}
