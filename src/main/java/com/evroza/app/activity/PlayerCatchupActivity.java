/*
 * Extends the base player for catchup playback. After the base class starts a track, it shows the
 * track's title and poster in the controller views. initPlayer swaps in the catchup controller
 * layout and wires its settings button. The instance initializer registers a result callback and
 * keeps the returned launcher.
 */
package com.evroza.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.oneori.R;

import e.g_2;

import app.holder.b_2;

import jb.b0_2;

import app.ui2.CompositeCallback;

import app.player.PlaylistItem;

import actions.ActionClickListener;

import mediaplayer.PlayerActivity;

public class PlayerCatchupActivity extends PlayerActivity {
    public static final int DEFAULT_MODE = 0;
    public final g_2 resultLauncher;

    {
        b_2 contract = new b_2(1);
        resultLauncher = u(new CompositeCallback(1, PlayerCatchupActivity.this), contract);
    }

    @Override
    public final void playStream(PlaylistItem track) {
        // The base playback runs first, then the labels are filled. Both views are looked up
        // inside mediaView and skipped when the layout lacks them.
        super.playStream(track);
        TextView nameText = mediaView.findViewById(R.id.vodName);
        if (nameText != null) {
            // The name label shows track.title.
            nameText.setText(track.title);
            // Selecting the label lets a marquee-style TextView scroll long titles.
            nameText.setSelected(true);
        }
        ImageView posterView = mediaView.findViewById(R.id.vodPoster);
        if (posterView != null) {
            // The poster is loaded from track.imageUrl, and a blank or missing value shows the
            // default poster.
            if (track.imageUrl != null && !track.imageUrl.trim().isEmpty()) {
                b0_2 imageRequest = App.instance.getRequestManager().d(track.imageUrl);
                imageRequest.c = true;
                imageRequest.c(R.drawable.default_poster);
                imageRequest.a(R.drawable.default_poster);
                imageRequest.b(posterView);
            } else posterView.setImageResource(R.drawable.default_poster);
        }
    }

    @Override
    public final void initPlayer() {
        // Inject the custom controller for Catchup
        mediaView.inflateControls(R.layout.layout_media_view_controller_catchup);

        // Settings button inside controller
        findViewById(R.id.btnVideoSettings).setOnClickListener(new ActionClickListener(5, this));
    }
}
