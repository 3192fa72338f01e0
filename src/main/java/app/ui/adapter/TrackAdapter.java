/*
 * Lists track options as rows and keeps one selected index, whose row shows the selected icon and
 * takes focus. The constructor filters the given list in place and picks the first option already
 * flagged selected, or -1 if none is. Each bound row gets a type-0 ClickHandler, which moves the
 * selection and notifies the listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evroza.oneori.R;

import j4.a0_2;
import j4.x0_2;

import java.util.ArrayList;
import java.util.stream.IntStream;

import app.ui2.PlayerSubtitlesRef;

import app.player.TrackOption;

import com.garmenix.lib.api.CategoryPredicate;

public final class TrackAdapter extends a0_2 {
    public final ArrayList tracks;
    public final PlayerSubtitlesRef listener;
    public int selectedIndex;
    
    @Override
    public void c(x0_2 holder, int position) {
        TrackViewHolder trackHolder = (TrackViewHolder) holder;
        int adapterPosition = trackHolder.b();
        View itemView = trackHolder.a;
        ImageView selectedIcon = trackHolder.iconView;
        TrackOption option = (TrackOption) this.tracks.get(adapterPosition);
        trackHolder.labelView.setText(option.getName());
        if (trackHolder.b() == selectedIndex) {
            selectedIcon.setVisibility(View.VISIBLE);
            // Each time the selected row is bound it requests focus, so focus lands on the
            // selection when the list is drawn.
            itemView.requestFocus();
        } else {
            selectedIcon.setVisibility(View.INVISIBLE);
        }
        itemView.setOnClickListener(new ClickHandler(this, trackHolder, option, 0));
    }
    
    @Override
    public x0_2 d(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_track, parent, false);
        TrackViewHolder holder = new TrackViewHolder(itemView);
        holder.iconView = itemView.findViewById(R.id.imgSelected);
        holder.labelView = itemView.findViewById(R.id.txtLabel);
        return holder;
    }
    
    public TrackOption getSelectedTrack() {
        try {
            return (TrackOption) this.tracks.get(selectedIndex);
        } catch (Exception e) {
            return null;
        }
    }
    
    @Override
    public int a() {
        return this.tracks.size();
    }
    
    public TrackAdapter(ArrayList tracks, PlayerSubtitlesRef listener) {
        this.listener = listener;
        // removeIf edits the caller's list, so the caller also sees the filtered list, and the
        // index search below runs on the filtered entries.
        tracks.removeIf(new CategoryPredicate(1));
        // With options flagged [false, true, true], the range 0..3 filters down to 1 and 2 and
        // findFirst gives 1; with none flagged, orElse gives -1.
        this.selectedIndex = IntStream.range(0, tracks.size()).filter(new CheckedPredicate(tracks)).findFirst().orElse(-1);
        this.tracks = tracks;
    }
}
