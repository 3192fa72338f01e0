/*
 * Sets the music stream volume from a seek bar the user drags and reports the new level to the
 * dialog.
 */
package app.player.ui;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.evroza.app.dialog.player.BrightnessAndVolumeDialog;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final BrightnessAndVolumeDialog dialog;

    public final int maxValue;
    public VolumeSeekListener(BrightnessAndVolumeDialog dialog, int maxValue)
    {
        this.dialog = dialog;
        this.maxValue = maxValue;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Changes made from code are ignored, so setting the bar's starting position does not
        // change the volume.
        if (!fromUser) return;

        // music stream, showing the system volume UI
        dialog.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
        // Progress is used unscaled both as the volume index and as the level against maxValue, so
        // the bar's range has to match the stream's index range.
        dialog.updateLevel(progress, maxValue);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
