/*
 * Receives loader results for player-related screens, and kind decides how target is cast. Kind 0
 * is a LiveStreamsActivity EPG panel, 1 a PlayerVodActivity playlist, 2 an EpgDialog and 3 a
 * PlayerSeasonBrowserDialog. Each override acts only for its own kinds and ignores the rest:
 * onError acts only for kind 0, and hideLoading only for kinds 2 and 3. Kind 1 also replaces the
 * static PlayerActivity.playlist with items carrying the numeric id and the CategoryId extra that
 * HistorySaveCallback reads.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlayerVodActivity;
import com.evroza.app.dialog.player.EpgDialog;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.VodStream;
import com.calroria.xtream.api.model.seriesInfo.Episode;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;
import app.callback.BaseCallback;
import app.player.PlaylistItem;
import mediaplayer.PlayerActivity;
import h.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PlayerLoadCallbacks extends BaseCallback {
    public final int kind;
    public final h_2 target;

    public PlayerLoadCallbacks(h_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void hideLoading() {
        switch (this.kind) {
            case 2:
                ((EpgDialog) this.target).showProgress(false);
                return;
            case 3:
                PlayerSeasonBrowserDialog playerSeasonBrowserDialog = (PlayerSeasonBrowserDialog) this.target;
                playerSeasonBrowserDialog.setLoading(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(int i, Throwable th) {
        switch (this.kind) {
            case 0:
                LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) this.target;
                // A failed EPG request shows the no-EPG text but leaves the grid and its items as
                // they were.
                liveStreamsActivity.epgStatusText.setText(liveStreamsActivity.getString(R.string.no_epg_available));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEpg(List list) {
        switch (this.kind) {
            case 0:
                LiveStreamsActivity liveStreamsActivity = (LiveStreamsActivity) this.target;
                if (list.size() == 0) {
                    liveStreamsActivity.epgStatusText.setText(liveStreamsActivity.getString(R.string.no_epg_available));
                    // INVISIBLE keeps the grid's space in the layout. The adapter
                    // is emptied with a fresh list.
                    liveStreamsActivity.epgGrid.setVisibility(View.INVISIBLE);
                    liveStreamsActivity.epgAdapter.setItems(new ArrayList());
                } else {
                    // Reverses the caller's list in place before showing it, so the caller sees
                    // the reversed order too. Kind 2 shows its list without reversing.
                    Collections.reverse(list);
                    liveStreamsActivity.epgStatusText.setText("");
                    liveStreamsActivity.epgGrid.setVisibility(View.VISIBLE);
                    liveStreamsActivity.epgAdapter.setItems(list);
                    liveStreamsActivity.epgAdapter.setSelectedPosition(-1);
                    // The index in findNowPlaying's first element becomes the grid selection when
                    // it is 0 or more; for example, 3 selects the fourth entry. Any exception
                    // while locating it is swallowed and leaves the grid unselected.
                    try {
                        int intValue = (Integer) liveStreamsActivity.epgAdapter.findNowPlaying().first;
                        if (intValue >= 0) {
                            liveStreamsActivity.epgGrid.setSelection(intValue);
                        }
                    } catch (Exception unused) {
                    }
                    // Controller info is refreshed only while the controller layout is visible.
                    if (liveStreamsActivity.controllerLayout.getVisibility() == View.VISIBLE) {
                        liveStreamsActivity.showControllerInfo();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((EpgDialog) this.target).epgAdapter.setItems(list);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSeriesInfo(SeriesInfo seriesInfo) {
        switch (this.kind) {
            case 3:
                PlayerSeasonBrowserDialog playerSeasonBrowserDialog = (PlayerSeasonBrowserDialog) this.target;
                // The episodes map, typed as a LinkedHashMap from String to episode lists, goes to
                // the dialog unchanged.
                LinkedHashMap<String, List<Episode>> episodes = seriesInfo.getEpisodes();
                playerSeasonBrowserDialog.showSeasons(episodes);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVodStreams(List list) {
        switch (this.kind) {
            case 1:
                PlayerVodActivity playerVodActivity = (PlayerVodActivity) this.target;
                // A null or empty list falls through to hiding both buttons.
                if (list != null) {
                    if (!list.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            VodStream vodStream = (VodStream) it.next();
                            // Each stream becomes a PlaylistItem with its id as a decimal string,
                            // its name and its URL, plus the poster and the CategoryId extra.
                            PlaylistItem mediaTrack = new PlaylistItem(String.valueOf(vodStream.getId()), vodStream.getName(), vodStream.getUrl());
                            mediaTrack.imageUrl = vodStream.getPoster();
                            mediaTrack.putExtra("CategoryId", vodStream.getCategoryId());
                            arrayList.add(mediaTrack);
                        }
                        // Replaces the shared static playlist, and currentIndex is reset to -1
                        // with each new list.
                        PlayerActivity.playlist = arrayList;
                        playerVodActivity.currentIndex = -1;
                        // Next and previous buttons appear only with two or more items, wired to
                        // PlayerVodClickListener kinds 5 and 6. With exactly one item, the method
                        // returns here and leaves both buttons as they were.
                        if (list.size() > 1) {
                            playerVodActivity.playNextButton.setVisibility(View.VISIBLE);
                            playerVodActivity.playPrevButton.setVisibility(View.VISIBLE);
                            playerVodActivity.playNextButton.setOnClickListener(new PlayerVodClickListener(playerVodActivity, 5));
                            playerVodActivity.playPrevButton.setOnClickListener(new PlayerVodClickListener(playerVodActivity, 6));
                            return;
                        }
                        return;
                    }
                }
                playerVodActivity.playNextButton.setVisibility(View.GONE);
                playerVodActivity.playPrevButton.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
