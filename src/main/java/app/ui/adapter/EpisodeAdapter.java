/*
 * Binds series episodes to rows of the item_episode_2 layout, showing a name, a duration and, when
 * watch history exists, a progress bar. getView pulls title and duration from each episode's info
 * map, builds a numbered fallback label from the episode_ string resource, and hands all three to
 * bindTexts. The episodeHistories map, keyed by episode number, is assigned from outside; while it
 * is null every progress bar stays invisible, and rows drawn before it is set keep that state
 * until they are bound again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.seriesInfo.Episode;
import com.garmenix.lib.api.model.EpisodeHistory;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.base.ItemAdapter;

public final class EpisodeAdapter extends ItemAdapter {
    /**
     * Read once through the App singleton; its {episodeNum} placeholder is replaced on every bind.
     */
    public final String episodeLabelFormat;
    /**
     * Keyed by episode number; containsKey and get use the boxed value from getEpisodeNum(), so
     * keys of another numeric type never match. Null until assigned, which hides every progress
     * bar.
     */
    public HashMap episodeHistories;

    public EpisodeAdapter(Context context, ArrayList items) {
        super(context, items);
        this.episodeLabelFormat = App.instance.getString(R.string.episode_);
    }

    // Shows the title, or the numbered label when there is none
    public static void bindTexts(EpisodeHolder episodeHolder, String title, String episodeLabel, String duration) {
        // Whitespace-only titles count as blank; if setting the title throws, the label is written
        // instead.
        try {
            if (title == null || title.trim().isEmpty()) {
                episodeHolder.nameText.setText(episodeLabel);
            } else {
                episodeHolder.nameText.setText(title);
            }
        } catch (Exception ignored) {
            episodeHolder.nameText.setText(episodeLabel);
        }
        try {
            // Duration text is written on every bind, as empty text when blank, so a recycled row
            // never keeps the previous episode's duration.
            if (duration == null || duration.trim().isEmpty()) {
                episodeHolder.durationText.setText("");
            } else {
                episodeHolder.durationText.setText(duration);
            }
        } catch (Exception ignored) {
            episodeHolder.durationText.setText("");
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String title;
        String duration = "";
        Episode episode = (Episode) this.items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_episode_2, parent, false);
            EpisodeHolder episode_holder = new EpisodeHolder();
            episode_holder.nameText = (TextView) convertView.findViewById(R.id.txtName);
            episode_holder.durationText = (TextView) convertView.findViewById(R.id.txtDuration);
            convertView.findViewById(R.id.lblReplay);
            episode_holder.progressBar = (ProgressBar) convertView.findViewById(R.id.watchingProgress);
            convertView.setTag(episode_holder);
        }
        EpisodeHolder episodeHolder = (EpisodeHolder) convertView.getTag();
        // For a format like "Episode {episodeNum}" and episode number 3 this gives "Episode 3".
        String episodeLabel = this.episodeLabelFormat.replace("{episodeNum}", episode.getEpisodeNum().toString());
        try {
            // A missing key yields null and toString then throws; the catch turns that into an
            // empty title, so bindTexts shows the label.
            title = episode.getInfo().get("title").toString();
        }catch (Exception e){
            title = "";
        }
        try {
            duration = episode.getInfo().get("duration").toString();
        }catch (Exception e){
            duration = "";
        }
        try {
            bindTexts(episodeHolder, title, episodeLabel, duration);
        } catch (Exception ignored) {}
        HashMap episode_histories = this.episodeHistories;
        // INVISIBLE rather than GONE keeps the bar's space, so rows line up whether or not history
        // exists.
        if (episode_histories == null || !episode_histories.containsKey(episode.getEpisodeNum())) {
            episodeHolder.progressBar.setVisibility(View.INVISIBLE);
        } else {
            EpisodeHistory episode_history = (EpisodeHistory) this.episodeHistories.get(episode.getEpisodeNum());
            ProgressBar progress_bar = episodeHolder.progressBar;
            progress_bar.setVisibility(View.VISIBLE);
            // Seconds become max and progress: 1500 watched of 3000 total fills half the bar.
            progress_bar.setMax(episode_history.getEpisodeTotalSeconds().intValue());
            progress_bar.setProgress(episode_history.getEpisodeWatchedSeconds().intValue());
        }
        return convertView;
    }
}
