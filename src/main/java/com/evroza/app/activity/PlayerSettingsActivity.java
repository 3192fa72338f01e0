/*
 * Shows the audio and video tracks passed in the launching intent, each in its own titled section
 * with a vertical RecyclerView, plus Apply and Cancel buttons. The activity closes at once only
 * when both lists are absent. A section with no tracks is hidden but still gets an adapter over an
 * empty list. Before the content view is set, a window insets helper is chosen by API level and x
 * and o are called on it.
 */
package com.evroza.app.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evroza.oneori.R;

import h.h_2;

import java.util.ArrayList;

import l3.f_2;

import app.ui2.PlayerSettingsClickListener;

import p0.u1_2;
import p0.v1_2;

import app.ui.adapter.TrackAdapter;

import app.player.TrackOption;

public class PlayerSettingsActivity extends h_2 {
    /**
     * Read from the "AUDIO_TRACKS" and "VIDEO_TRACKS" serializable extras with an unchecked cast,
     * and replaced by empty lists when null or empty.
     */
    public ArrayList<TrackOption> audioTracks, videoTracks;
    public TrackAdapter audioAdapter, videoAdapter;
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioTracks = (ArrayList<TrackOption>) getIntent().getSerializableExtra("AUDIO_TRACKS");
        videoTracks = (ArrayList<TrackOption>) getIntent().getSerializableExtra("VIDEO_TRACKS");

        // One list alone is enough to show the screen.
        if (audioTracks == null && videoTracks == null) {
            finish();
            return;
        }

        Window window = getWindow();
        View view = getWindow().getDecorView();
        f_2 keyboardController = new f_2(view);
        u1_2 insetsController;
        // On API 30 and above the helper wraps the window's own insets controller and its field c
        // is set to the window; API 26 to 29 uses v1_2, and older versions use u1_2 built from the
        // window.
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
        setContentView(R.layout.activity_player_settings);
        // Apply and Cancel share one listener class, told apart by codes 0 and 1.
        findViewById(R.id.btnApply).setOnClickListener(new PlayerSettingsClickListener(this, 0));
        findViewById(R.id.btnCancel).setOnClickListener(new PlayerSettingsClickListener(this, 1));

        View layoutAudios = findViewById(R.id.layoutAudio);
        TextView txt = (TextView) layoutAudios.findViewById(R.id.txtTitle);
        txt.setText(getString(R.string.audio_tracks));
        RecyclerView recyclerAudio = (RecyclerView) layoutAudios.findViewById(R.id.recyclerTracks);
        recyclerAudio.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        // An empty list replaces null so the adapter never receives null, and the section is
        // hidden.
        if (audioTracks == null || audioTracks.isEmpty()) {
            audioTracks = new java.util.ArrayList<>();
            layoutAudios.setVisibility(View.GONE);
        }
        audioAdapter = new TrackAdapter(audioTracks, null);
        recyclerAudio.setAdapter(audioAdapter);

        View layoutVideos = findViewById(R.id.layoutVideo);
        txt = (TextView) layoutVideos.findViewById(R.id.txtTitle);
        txt.setText(getString(R.string.video_tracks));
        RecyclerView recyclerVideo = (RecyclerView) layoutVideos.findViewById(R.id.recyclerTracks);
        recyclerVideo.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        if (videoTracks == null || videoTracks.isEmpty()) {
            videoTracks = new java.util.ArrayList<>();
            layoutVideos.setVisibility(View.GONE);
        }
        videoAdapter = new TrackAdapter(videoTracks, null);
        recyclerVideo.setAdapter(videoAdapter);
    }
}
