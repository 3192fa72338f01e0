/*
 * Keeps the poster image view of a related-items row for reuse.
 */
package app.ui.adapter;

import android.widget.ImageView;

public final class PosterHolder {
    public ImageView posterView;
}
