/*
 * Caches the four views of an EPG row so getView skips repeated lookups.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class EpgHolder {
    public ImageView catchupIcon;
    public ImageView nowPlayingIcon;
    public TextView timeText;
    public TextView titleText;
}
