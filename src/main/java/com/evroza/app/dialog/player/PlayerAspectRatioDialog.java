package com.evroza.app.dialog.player;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.player.ui.TrackListAdapter;
import app.ui.base.BaseActivity;
import app.ui2.ItemClickListener;

import com.evroza.oneori.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Full-height side list of aspect ratios. A click broadcasts the chosen ratio to the player
 * (ItemClickListener kind 8), and the list stays open.
 */
public class PlayerAspectRatioDialog extends BaseActivity {

    public TrackListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item_list);

        PlayerVodBrowserDialog.pinToStart(getWindow());

        ((TextView) findViewById(R.id.txtTitle)).setText("Aspect Ratio");

        // The keys are the ones ItemClickListener maps to ratios; "default" maps to 0, which
        // leaves the video unconstrained.
        LinkedHashMap ratios = new LinkedHashMap();
        ratios.put("default", "Default");
        ratios.put("16_9", "16:9");
        ratios.put("4_3", "4:3");
        ratios.put("21_9", "21:9");
        ratios.put("3_2", "3:2");
        ratios.put("5_4", "5:4");
        ratios.put("3_1", "3:1");
        ArrayList entries = new ArrayList(ratios.entrySet());
        adapter = new TrackListAdapter(this, entries, entries, 0);

        ListView list = (ListView) findViewById(R.id.lstOptions);
        list.setOnItemClickListener(new ItemClickListener(this, 8));
        list.setAdapter(adapter);
        list.requestFocus();
    }
}
