package com.evroza.app.dialog.player;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.player.ui.TrackListAdapter;
import app.ui.base.BaseActivity;
import app.ui2.ItemClickListener;

import com.evroza.oneori.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Full-height side list of playback speeds. A click broadcasts the parsed speed to the player
 * (ItemClickListener kind 10), and the list stays open.
 */
public class PlayerPlaybackSpeedDialog extends BaseActivity {

    public TrackListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item_list);

        PlayerVodBrowserDialog.pinToStart(getWindow());

        ((TextView) findViewById(R.id.txtTitle)).setText("Playback Speed");

        // Each row is shown as is and parsed as a float on click.
        ArrayList speeds = new ArrayList(Arrays.asList("0.5", "0.75", "1.0", "1.25", "1.5", "2.0"));
        adapter = new TrackListAdapter(this, speeds, speeds, 1);

        ListView list = (ListView) findViewById(R.id.lstOptions);
        list.setOnItemClickListener(new ItemClickListener(this, 10));
        list.setAdapter(adapter);
        list.requestFocus();
    }
}
