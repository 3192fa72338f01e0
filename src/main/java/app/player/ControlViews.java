/*
 * Plain holder for the player's control widgets, from buttons and seek bar to position, duration,
 * time and title texts. There is no constructor, so every field starts null and other code assigns
 * and reads them directly.
 */
package app.player;

import android.view.View;
import android.widget.TextView;

import com.calroria.mediaview.MediaViewSeekBar;

public final class ControlViews {
    public View root;
    public View playButton;
    public View pauseButton;
    public View forwardButton;
    public View rewindButton;
    public TextView positionView;
    public TextView durationView;
    public View leftControls;
    public View overlay;
    public View progressContainer;
    public View rightControls;
    public View rootView;
    public MediaViewSeekBar seekBar;
    public TextView timeText;
    public TextView titleText;
}
