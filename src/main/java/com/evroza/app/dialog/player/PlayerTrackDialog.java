/*
 * Side-panel activity that shows a titled list of tracks passed in through its intent. start packs
 * the list and title as extras. onCreate reads them back, binds the list to a TrackListAdapter and
 * routes item clicks through an ItemClickListener with code 12.
 */
package com.evroza.app.dialog.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.evroza.oneori.R;

import java.util.ArrayList;

import app.ui2.ItemClickListener;

import app.player.ui.TrackListAdapter;

public class PlayerTrackDialog extends BaseActivity {

	public TrackListAdapter trackAdapter;
	
	public ArrayList tracks;

    public static void start(Context context, String title, ArrayList tracks) {
        Intent intent = new Intent(context, PlayerTrackDialog.class);
        // The list travels as a Serializable extra, so its elements must also be serializable when
        // the intent is marshalled.
        intent.putExtra("TRACKS", tracks);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_item_list);

        // Force full height
        PlayerVodBrowserDialog.pinToStart(getWindow());

        String title = getIntent().getStringExtra("TITLE");
        ((TextView)findViewById(R.id.txtTitle)).setText(title);
        
    	// Cast back from Serializable; this is null if the activity was started without TRACKS.
    	tracks = (ArrayList) getIntent().getSerializableExtra("TRACKS");
        
		trackAdapter = new TrackListAdapter(this,this,tracks);
		
		ListView trackList = (ListView) findViewById(R.id.lstOptions);
		
		trackList.setOnItemClickListener(new ItemClickListener(this, 12));
		
		trackList.setAdapter(trackAdapter);       
	}
}
