package com.evroza.app.dialog.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.ui.PlayerSeekListener;
import app.player.ui.VolumeSeekListener;
import app.ui.base.BaseActivity;

import com.evroza.oneori.R;

/**
 * One seek bar over the player: the TYPE extra "VOLUME" sets the music stream's volume, anything
 * else the brightness of the player screen's window.
 */
public class BrightnessAndVolumeDialog extends BaseActivity {

    /**
     * The window of the screen that opened this dialog. Brightness is set on it (PlayerSeekListener
     * mode 0), so the level stays once the dialog closes.
     */
    public static Window window;

    public AudioManager audioManager;
    public TextView levelText;

    public static void start(Activity activity, String type) {
        window = activity.getWindow();
        Intent intent = new Intent(activity, BrightnessAndVolumeDialog.class);
        intent.putExtra("TYPE", type);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_brightness_volume);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Started without start() (e.g. recreated), the dialog's own window is the only one known.
        if (window == null) window = getWindow();

        TextView titleText = (TextView) findViewById(R.id.txtTitle);
        levelText = (TextView) findViewById(R.id.txtLevel);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekLevel);

        if ("VOLUME".equals(getIntent().getStringExtra("TYPE"))) {
            titleText.setText("Volume");
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            seekBar.setMax(max);
            seekBar.setProgress(level);
            seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, max));
            updateLevel(level, max);
        } else {
            titleText.setText("Brightness");
            // A negative value means the window follows the system brightness (0..255).
            float brightness = window.getAttributes().screenBrightness;
            int level = brightness < 0
                    ? Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128)
                    : Math.round(brightness * 255);
            seekBar.setMax(255);
            seekBar.setProgress(level);
            seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this, 0));
            updateLevel(level, 255);
        }
        seekBar.requestFocus();
    }

    /**
     * Shows the level as a percentage of max; for example 5 of 15 shows "33%".
     */
    public final void updateLevel(int value, int max) {
        levelText.setText((max > 0 ? value * 100 / max : 0) + "%");
    }
}
