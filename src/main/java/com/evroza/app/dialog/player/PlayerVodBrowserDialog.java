/*
 * Side-panel activity that browses VOD categories and streams in one ListView. onCreate reads its
 * extras, shows the progress view and runs a StreamQueryTask in the background with a
 * VodBrowserCallback bound to this activity. showCategories ends loading and switches to the
 * category adapter. pinToStart is the window setup shared by the season and track dialogs.
 */
package com.evroza.app.dialog.player;

import listeners.ViewClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import app.xtream.sync.StreamQueryTask;
import app.xtream.sync.XtreamRepository;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.ui.base.BaseActivity;

import java.util.List;

import app.ui2.ItemClickListener;

import tasks.DelayedAction;

import app.player.ui.VodBrowserCallback;
import app.player.ui.VodStreamAdapter;

public class PlayerVodBrowserDialog extends BaseActivity {

    public static final int DEFAULT_VOD = 0;

    public List categories;
    public List streams;
    
    public int vodId;
    public String categoryId;    
    
    public View contentLayout;
    public TextView categoriesButton;
    public ListView streamList;
    public View loadProgress;

    public VodStreamAdapter categoryAdapter;
    public VodStreamAdapter streamAdapter;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
        Intent intent = getIntent();      
        // VOD_ID falls back to 0 when absent; CATEGORY_ID may be null and is passed to the query
        // unchanged.
        vodId = intent.getIntExtra("VOD_ID", 0);
        categoryId = intent.getStringExtra("CATEGORY_ID");
 
    	setContentView(R.layout.dialog_player_browser);

        pinToStart(getWindow());

		contentLayout = findViewById(R.id.layoutContent);
		streamList = (ListView) findViewById(R.id.streamList);		
		categoriesButton = (TextView) findViewById(R.id.btnCategories);
		loadProgress = findViewById(R.id.streamLoadProgress);
		
		categoriesButton.setText("All Categories");
		// The button uses code 12 and the list items code 13, each routed back to this activity.
		categoriesButton.setOnClickListener(new ViewClickListener(12, this));
     
	    streamList.setOnItemClickListener(new ItemClickListener(this, 13));

		String categoryId = this.categoryId;
    	// Loading is switched on before the task starts, so the progress view shows while the
    	// query runs.
    	setLoading(true);
    	XtreamRepository repository = App.instance.getCategoryLoader();
    	VodBrowserCallback callback = new VodBrowserCallback(this, 1);
    	XtreamRepository.runInBackground(this, new StreamQueryTask(repository, categoryId, 3), callback);
	}


	public final void showCategories(){	
		setLoading(false);
        
        // The adapter is created once and reused, so repeated calls keep the same instance.
        if (categoryAdapter == null) categoryAdapter = new VodStreamAdapter(this, 0);
        streamList.setAdapter(categoryAdapter);
        categoriesButton.setVisibility(View.GONE);	
	}
	
	public final void setLoading(boolean loading){

		// Exactly one of the progress view and the content is visible at any time.
		loadProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        
        // once the content is visible again, post a delayed action on the list
        if (!loading) streamList.postDelayed(new DelayedAction(9, this), 500);                
	}	


	/** Full height, pinned to the start edge, transparent window background: the player's side panels. */
	public static void pinToStart(Window window) {
		// A null window is ignored.
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			// MATCH_PARENT height with START gravity keeps the panel full height on the leading
			// edge, and x = 0 removes any offset from that edge.
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
			params.x = 0;
			// The attributes object is changed in place and takes effect only once it is set back
			// on the window.
			window.setAttributes(params);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
}
