/*
 * Lets the user set subtitle options: an on/off switch, a fixed list of six languages, the
 * subtitle tracks passed in the intent and one of five sizes. Intent extras supply the tracks,
 * stream name, TMDB id, episode name, enabled flag and size, and the activity closes when the
 * tracks extra is absent. Passed tracks are sorted with TrackComparator(18) before display, and
 * the size list starts with the exact requested size marked, or the nearest one. Apply, Cancel and
 * the language section title use PlayerSubtitlesClickListener codes 0, 1 and 2, while the language
 * and track adapters get PlayerSubtitlesRef codes 0 and 1.
 */
package com.evroza.app.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evroza.oneori.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import l3.f_2;

import sorting.TrackComparator;

import app.ui2.AccountBaseActivity;
import app.ui2.PlayerSubtitlesClickListener;
import app.ui2.PlayerSubtitlesRef;

import p0.u1_2;
import p0.v1_2;

import app.ui.adapter.TrackAdapter;

import app.player.TrackOption;

public class PlayerSubtitlesActivity extends AccountBaseActivity {
    /**
     * Read from the "STREAM_NAME", "TMDBID" and "EPISODE_NAME" extras; each is null when its extra
     * is absent.
     */
    public String streamName, tmdbId, episodeName;
    public SwitchCompat subtitleSwitch;
    public ArrayList<TrackOption> subtitleTracks;
    public TrackAdapter subtitleSizeAdapter;
    public TrackAdapter availableSubtitleAdapter;
    public TrackAdapter oraSubtitleAdapter;
    public RecyclerView oraSubtitleList;
    public TextView oraSubtitleTitle;
    public static final int defaultValue = 0;

    public PlayerSubtitlesActivity() {
        super(0);
    }

    /**
     * Needs oraSubtitleList and oraSubtitleTitle to be set first, as onCreate does before calling
     * it; it then attaches a new adapter over the six fixed languages and clears the title's
     * compound drawables.
     */
    public final void populateLanguages() {
        ArrayList<TrackOption> list = new ArrayList<TrackOption>();
        list.add(new TrackOption("Arabic"));
        list.add(new TrackOption("English"));
        list.add(new TrackOption("Spanish"));
        list.add(new TrackOption("Portuguese"));
        list.add(new TrackOption("German"));
        list.add(new TrackOption("French"));
        oraSubtitleAdapter = new TrackAdapter(list, new PlayerSubtitlesRef(this, 0));
        oraSubtitleList.setAdapter(oraSubtitleAdapter);
        oraSubtitleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subtitleTracks = (ArrayList<TrackOption>) getIntent().getSerializableExtra("SUBTITLE_TRACKS");
        streamName = getIntent().getStringExtra("STREAM_NAME");
        tmdbId = getIntent().getStringExtra("TMDBID");
        episodeName = getIntent().getStringExtra("EPISODE_NAME");
        // Only a missing extra closes the activity; an empty list goes on with its section hidden.
        if (subtitleTracks == null) {
            finish();
            return;
        }

        Window window = getWindow();
        View view = getWindow().getDecorView();
        f_2 keyboardController = new f_2(view);
        u1_2 insetsController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsController = new u1_2(window.getInsetsController(), keyboardController);
            insetsController.c = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insetsController = new v1_2(window, keyboardController);
        } else {
            insetsController = new u1_2(window, keyboardController);
        }
        insetsController.x();
        insetsController.o();
        setContentView(R.layout.activity_player_subtitles);
        subtitleSwitch = (SwitchCompat) findViewById(R.id.swEnabled);
        // The switch starts off when "SUBTITLE_ENABLED" is absent.
        subtitleSwitch.setChecked(getIntent().getBooleanExtra("SUBTITLE_ENABLED", false));
        findViewById(R.id.btnApply).setOnClickListener(new PlayerSubtitlesClickListener(this, 0));
        findViewById(R.id.btnCancel).setOnClickListener(new PlayerSubtitlesClickListener(this, 1));

        View layout = findViewById(R.id.layoutOraSubtitle);
        oraSubtitleList = (RecyclerView) layout.findViewById(R.id.recyclerTracks);
        oraSubtitleList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        oraSubtitleTitle = (TextView) layout.findViewById(R.id.txtTitle);
        oraSubtitleTitle.setText(getString(R.string.ora_subtitles));
        oraSubtitleTitle.setClickable(true);
        oraSubtitleTitle.setOnClickListener(new PlayerSubtitlesClickListener(this, 2));
        populateLanguages();

        View layoutSubtitle = findViewById(R.id.layoutSubtitle);
        TextView txt = (TextView) layoutSubtitle.findViewById(R.id.txtTitle);
        txt.setText(getString(R.string.available_subtitles));
        RecyclerView recyclerSubtitle = (RecyclerView) layoutSubtitle.findViewById(R.id.recyclerTracks);
        recyclerSubtitle.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        // The sort reorders, in place, the list taken from the intent.
        if (subtitleTracks != null && !subtitleTracks.isEmpty()) {
            Collections.sort(subtitleTracks, new TrackComparator(18));
        } else {
            subtitleTracks = new ArrayList<>();
            layoutSubtitle.setVisibility(View.GONE);
        }
        availableSubtitleAdapter = new TrackAdapter(subtitleTracks, new PlayerSubtitlesRef(this, 1));
        recyclerSubtitle.setAdapter(availableSubtitleAdapter);

        View layoutSubtitleSize = findViewById(R.id.layoutSubtitleSize);
        txt = (TextView) layoutSubtitleSize.findViewById(R.id.txtTitle);
        txt.setText(getString(R.string.subtitle_size));
        RecyclerView recyclerSubtitleSize = (RecyclerView) layoutSubtitleSize.findViewById(R.id.recyclerTracks);
        recyclerSubtitleSize.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        ArrayList<TrackOption> subtitleSizeTracks = new ArrayList<TrackOption>();
        // Values run from 60 to 140 in steps of 20; the default request of 80 matches Medium.
        subtitleSizeTracks.add(new TrackOption("Small", Integer.valueOf(60)));
        subtitleSizeTracks.add(new TrackOption("Medium", Integer.valueOf(80)));
        subtitleSizeTracks.add(new TrackOption("Large", Integer.valueOf(100)));
        subtitleSizeTracks.add(new TrackOption("X-Large", Integer.valueOf(120)));
        subtitleSizeTracks.add(new TrackOption("XX-Large", Integer.valueOf(140)));

        // Select the exact size, or the closest one if none matches
        int requestedSize = getIntent().getIntExtra("SUBTITLE_SIZE", 80);
        TrackOption nearest = null;
        int minDiff = Integer.MAX_VALUE;
        Iterator<TrackOption> options = subtitleSizeTracks.iterator();

        while (options.hasNext()) {

            TrackOption option = options.next();
            int value = ((Integer) option.data).intValue();

            // An exact match clears nearest so only that option ends up marked. Otherwise the
            // first option with the smallest difference wins: a request of 90 gives Small 30 and
            // Medium 10, then Large 10 is not less than 10, so Medium is marked; a request of 200
            // marks XX-Large.
            if (value == requestedSize) {
                option.selected = true;
                nearest = null;
                break;
            }

            int diff = Math.abs(value - requestedSize);

            if (diff < minDiff) {
                minDiff = diff;
                nearest = option;
            }
        }

        if (nearest != null) {
            nearest.selected = true;
        }

        subtitleSizeAdapter = new TrackAdapter(subtitleSizeTracks, null);
        recyclerSubtitleSize.setAdapter(subtitleSizeAdapter);
    }
}
