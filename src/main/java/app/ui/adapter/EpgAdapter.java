/*
 * Turns a list of EPG programme entries into rows of the item_epg layout, one row per entry, and
 * caches each row's views in an EpgHolder kept as the view's tag. A row shows a date and time
 * line, the title, a now-playing mark and a catch-up mark, and every one of these is set again on
 * each bind. findNowPlaying walks the same list so a caller can jump to the current programme.
 */
package app.ui.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import strings.StringUtils;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.Epg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.ui.base.ItemAdapter;

public final class EpgAdapter extends ItemAdapter {
    /**
     * Formats as English weekday, month and day, for example "Mon Jan 05", whatever the device
     * locale. SimpleDateFormat keeps internal state, so this one shared instance suits
     * single-thread use such as getView.
     */
    public final SimpleDateFormat dateFormat;

    public EpgAdapter(BaseActivity activity, ArrayList items) {
        super(activity, items);
        this.dateFormat = new SimpleDateFormat("EEE MMM dd", Locale.ENGLISH);
    }

    // Returns the position and entry of the programme now playing, or -1 and null
    public final Pair findNowPlaying() {
        // Checks in list order and stops at the first entry whose isNowPlaying is true, so
        // overlapping entries resolve to the earliest position.
        for (int i = 0; i < this.items.size(); i++) {
            Epg epg = (Epg) this.items.get(i);
            if (epg.isNowPlaying()) {
                return new Pair(i, epg);
            }
        }
        return new Pair(-1, null);
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an id changes whenever entries are inserted or removed ahead of
        // it.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Stays empty if formatting the start date throws, so the row still shows its start and
        // end times.
        String datePart = "";
        Epg epg = (Epg) this.items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_epg, parent, false);
            EpgHolder epg_holder = new EpgHolder();
            epg_holder.nowPlayingIcon = (ImageView) convertView.findViewById(R.id.imgNowPlaying);
            epg_holder.timeText = (TextView) convertView.findViewById(R.id.txtEpgTime);
            epg_holder.titleText = (TextView) convertView.findViewById(R.id.txtEpgTitle);
            epg_holder.catchupIcon = (ImageView) convertView.findViewById(R.id.imgCatchup);
            convertView.setTag(epg_holder);
        }
        EpgHolder epgHolder = (EpgHolder) convertView.getTag();
        try {
            datePart = this.dateFormat.format(epg.getStartDate());
        } catch (Exception ignored) {
        }
        TextView timeText = epgHolder.timeText;
        ImageView catchupIcon = epgHolder.catchupIcon;
        ImageView nowPlayingIcon = epgHolder.nowPlayingIcon;
        timeText.setText(StringUtils.join(datePart, " | ").append(epg.getFormattedStart()).append(" - ").append(epg.getFormattedEnd()).toString());
        epgHolder.titleText.setText(epg.getTitle());
        // Invisible keeps the icon's space so titles stay aligned.
        if (epg.isNowPlaying()) {
            nowPlayingIcon.setVisibility(View.VISIBLE);
        } else {
            nowPlayingIcon.setVisibility(View.INVISIBLE);
        }
        // Only a value equal to 1 shows the catch-up mark; null, 0 or any other value hides it.
        if (epg.getHasArchive() == null || !epg.getHasArchive().equals(1)) {
            catchupIcon.setVisibility(View.INVISIBLE);
        } else {
            catchupIcon.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
