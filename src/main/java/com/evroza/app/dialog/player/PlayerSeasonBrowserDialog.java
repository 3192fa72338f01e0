/*
 * Side-panel activity that lists a series' seasons and their episodes in one ListView. onCreate
 * reads the series from intent extras and calls loadSeason. That first call finds no season map,
 * so it starts loadSeriesInfo with a DelegatingCallback; later calls look the named season up in
 * seasonMap and show its episodes. showSeasons stores the map, switches the list to the season
 * adapter and hides the all-seasons button.
 */
package com.evroza.app.dialog.player;

import listeners.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.ItemClickListener;
import app.ui2.DelegatingCallback;

import tasks.DelayedAction;

import app.player.ui.CategoryListAdapter;
import app.player.ui.SeasonEpisodeAdapter;

public class PlayerSeasonBrowserDialog extends BaseActivity {

    public static final int DEFAULT_SEASON = 0;

    public View contentLayout;
    public TextView categoriesButton;
    public ListView streamList;
    public View loadProgress;

    public CategoryListAdapter seasonAdapter;
    public SeasonEpisodeAdapter streamAdapter;
    
    public ArrayList seasonNames;
    public HashMap seasonMap;
	public String episodeId;
	public String seriesPoster;
	public int seriesId;
	public String season;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        seriesPoster = intent.getStringExtra("SERIES_POSTER");
        // A missing SERIES_ID extra yields 0; the string extras are null when absent.
        seriesId = intent.getIntExtra("SERIES_ID", 0);
        season = intent.getStringExtra("SEASON");
        episodeId = intent.getStringExtra("EPISODE_ID");

		setContentView(R.layout.dialog_player_browser);

        // Uses the same side-panel window setup as PlayerVodBrowserDialog.
        PlayerVodBrowserDialog.pinToStart(getWindow());

		contentLayout = findViewById(R.id.layoutContent);		
		streamList = (ListView) findViewById(R.id.streamList);
		categoriesButton = (TextView) findViewById(R.id.btnCategories);
		loadProgress = findViewById(R.id.streamLoadProgress);

		categoriesButton.setText("All Seasons");
		// The button and the list items route back to this activity through listeners created with
		// code 11.
		categoriesButton.setOnClickListener(new ViewClickListener(11, this));
		
	    streamList.setOnItemClickListener(new ItemClickListener(this, 11));
		
		loadSeason(season);
	}

	public final void loadSeason(String name) {

		// seasonMap stays null until showSeasons has run, so every call before that starts
		// loadSeriesInfo again.
		if (seasonMap == null){

			setLoading(true);

			// The callback carries this activity, code 5 and the requested name.
			App.instance.getSession().loadSeriesInfo(seriesId, new DelegatingCallback(this, 5, name));
		} else {
			// A name that is not in the map gives null, which is passed to the adapter unchanged.
			List episodes = (List) seasonMap.get(name);
			setLoading(false);
			streamAdapter = new SeasonEpisodeAdapter(this, episodes);
			streamList.setAdapter(streamAdapter);
            categoriesButton.setVisibility(View.VISIBLE);

		}


	}

	public final void setLoading(boolean loading){
		
		loadProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        
        // once the content is visible again, post a delayed action on the list
        if (!loading) streamList.postDelayed(new DelayedAction(8, this), 500);                
	}	

	public final void showSeasons(HashMap map){
		seasonMap = map;
        // HashMap key order is unspecified, so seasonNames is in no particular order.
        seasonNames = new ArrayList(seasonMap.keySet());

        // The season adapter is built once and reused on later calls.
        if (seasonAdapter == null) seasonAdapter = new CategoryListAdapter(this,1);

        streamList.setAdapter(seasonAdapter);
        categoriesButton.setVisibility(View.GONE);
	}	
	
}
