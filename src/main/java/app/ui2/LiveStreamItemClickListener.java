/*
 * Handles taps in the lists of the live streams screen: mode 0 plays the tapped channel and
 * records it as the selected one, and any other mode starts catch-up playback of a tapped guide
 * entry. Both branches read state from the owning LiveStreamsActivity, and the guide branch works
 * on its currentStream rather than on the tapped row's channel.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.evroza.app.App;
import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.app.activity.PlayerCatchupActivity;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.Epg;
import com.calroria.xtream.api.model.LiveStream;
import com.calroria.xtream.api.model.SimpleLiveStream;

import app.ui.adapter.LiveStreamAdapter;
import mediaplayer.PlayerActivity;
import app.player.PlaylistItem;
import app.xtream.sync.ServerConfig;

public final class LiveStreamItemClickListener implements AdapterView.OnItemClickListener {
    public final LiveStreamsActivity activity;
    public final int mode;

    public LiveStreamItemClickListener(LiveStreamsActivity parent, int mode) {
        this.mode = mode;
        this.activity = parent;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SimpleLiveStream liveStream;
        LiveStreamsActivity liveStreamsActivity = this.activity;
        switch (this.mode) {
            case 0:
                if (adapterView == null || adapterView.getAdapter() == null) {
                    return;
                }
                // The item is read from streamAdapter, not from adapterView's adapter; simple
                // entries are wrapped into a full LiveStream.
                Object item = liveStreamsActivity.streamAdapter.getItem(position);
                if (item instanceof SimpleLiveStream) {
                    liveStream = new LiveStream((SimpleLiveStream) item);
                } else {
                    liveStream = (LiveStream) item;
                }
                liveStreamsActivity.playStream(liveStream);
                LiveStreamAdapter liveStreamAdapter = liveStreamsActivity.streamAdapter;
                // Storing the id and notifying the adapter lets the rows redraw against the new
                // selection.
                liveStreamAdapter.selected = liveStream.getStreamId();
                liveStreamAdapter.notifyDataSetChanged();
                return;
            default:
                if (adapterView == null || adapterView.getAdapter() == null) {
                    return;
                }
                Epg epg = (Epg) adapterView.getAdapter().getItem(position);
                SimpleLiveStream simpleLiveStream = liveStreamsActivity.currentStream;
                // Checks run in order: no current stream, null entry, channel without archive
                // (tvArchive 0), no server; each one shows a toast and stops.
                if (simpleLiveStream == null) {
                    liveStreamsActivity.showToast("Invalid stream");
                    return;
                }
                if (epg == null) {
                    liveStreamsActivity.showToast(liveStreamsActivity.getString(R.string.invalid_epg));
                    return;
                }
                if (simpleLiveStream.getTvArchive() == 0) {
                    liveStreamsActivity.showToast(liveStreamsActivity.getString(R.string.no_catchup_available));
                    return;
                }
                ServerConfig readServer = App.instance.readServer();
                if (readServer == null) {
                    liveStreamsActivity.showToast("No server selected.");
                    // Without a server the screen is also closed, not only warned.
                    liveStreamsActivity.finish();
                    return;
                }
                // The catch-up URL comes from the server and the channel id as text; the id, name
                // and icon of currentStream fill the playlist item opened in
                // PlayerCatchupActivity.
                String catchupUrl = epg.getCatchupUrl(readServer, String.valueOf(liveStreamsActivity.currentStream.getStreamId()));
                PlaylistItem mediaTrack = new PlaylistItem(String.valueOf(liveStreamsActivity.currentStream.getStreamId()), liveStreamsActivity.currentStream.getName(), catchupUrl);
                mediaTrack.imageUrl = liveStreamsActivity.currentStream.getStreamIcon();
                PlayerActivity.launch(liveStreamsActivity, PlayerCatchupActivity.class, mediaTrack, true);
                return;
        }
    }
}
