package com.evroza.app.dialog.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.evroza.oneori.R;

import java.util.ArrayList;

import app.ui2.ItemClickListener;

import app.player.ui.TrackListAdapter;

/**
 * Full-height side list of tracks with a title, filled from intent extras.
 */
public class PlayerTrackDialog extends BaseActivity {

	public TrackListAdapter trackAdapter;
	
	public ArrayList tracks;

    /**
     * Builds the launching intent. The list goes in as a Serializable extra, so every element must
     * be serializable too.
     */
    public static void start(Context context, String title, ArrayList tracks) {
        Intent intent = new Intent(context, PlayerTrackDialog.class);
        intent.putExtra("TRACKS", tracks);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_item_list);

        // Force full height
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            params.x = 0;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        String title = getIntent().getStringExtra("TITLE");
        ((TextView)findViewById(R.id.txtTitle)).setText(title);
        
    	// Null when the activity was started without the TRACKS extra, for example not through
    	// start().
    	tracks = (ArrayList) getIntent().getSerializableExtra("TRACKS");
        
		trackAdapter = new TrackListAdapter(this,this,tracks);
		
		ListView trackList = (ListView) findViewById(R.id.lstOptions);
		
		trackList.setOnItemClickListener(new ItemClickListener(this, 12));
		
		trackList.setAdapter(trackAdapter);       
	}
}
