/*
 * Caches an episode row's name, duration and progress views for reuse.
 */
package app.ui.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class EpisodeHolder {
    public TextView durationText;
    public TextView nameText;
    public ProgressBar progressBar;
}
