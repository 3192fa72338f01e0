/*
 * Reacts when the user moves a seek bar. Mode 0 changes the brightness of the window held in a
 * static field of the brightness dialog, and other modes seek the media view's player to the bar
 * position. The target is cast to the type that matches the mode, so the two must agree. Changes
 * made from code are ignored, so setting the bar's starting position neither moves playback nor
 * changes brightness.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.SeekBar;

import app.player.AbstractMediaView;

import com.evroza.app.dialog.player.BrightnessAndVolumeDialog;

import playback.PlayerController;

/**
 * Mode 0 sets the screen brightness from a {@link BrightnessAndVolumeDialog},
 * any other mode seeks the player of an {@link AbstractMediaView}.
 */
public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final int mode;

    public final KeyEvent.Callback target;

    public PlayerSeekListener(KeyEvent.Callback target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    private final void onVolumeSeekStart(SeekBar seekBar)
    {
    }

    private final void onVolumeSeekStop(SeekBar seekBar)
    {
    }

    private final void onBrightnessSeekStart(SeekBar seekBar)
    {
    }

    private final void onBrightnessSeekStop(SeekBar seekBar)
    {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        int currentMode = mode;
        KeyEvent.Callback currentTarget = target;
        switch (currentMode)
        {
        case 0:
        {
            BrightnessAndVolumeDialog dialog = (BrightnessAndVolumeDialog) currentTarget;
            if (fromUser)
            {
                // Clamps to 0..255 and scales to the 0.0..1.0 range of screenBrightness; for
                // example, progress 128 gives 128 / 255 ≈ 0.50.
                int brightness = Math.max(0, Math.min(255, progress));
                WindowManager.LayoutParams layoutparams = BrightnessAndVolumeDialog.window.getAttributes();
                layoutparams.screenBrightness = brightness / 255.0F;
                // Editing the attributes does not update the window until they are passed back
                // through setAttributes.
                BrightnessAndVolumeDialog.window.setAttributes(layoutparams);
                // The dialog is given the raw progress measured against a maximum of 255.
                dialog.updateLevel(progress, 255);
            }
            return;
        }
        default:
            if (fromUser)
            {
                PlayerController playercontroller = ((AbstractMediaView) currentTarget).exoPlayer;
                // Seeks within the item that is playing now and passes the progress unchanged as
                // the position.
                playercontroller.seekTo(playercontroller.getCurrentWindowIndex(), progress, false);
            }
            return;
        }
    }
}
