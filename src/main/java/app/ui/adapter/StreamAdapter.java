/*
 * Feeds live, VOD and series streams to list rows in one of two modes fixed at construction. Mode
 * 0 shows continue-watching rows, inflating a live layout or a VOD/series layout by view type; any
 * other mode shows general rows that add favourite and watched marks. setItems stores the list and
 * then requests the current server's watch histories, passing this adapter to a callback;
 * StreamListCallback writes results into vodHistories and seriesHistories. getView reads those
 * lists, plus seriesInfos, to fill progress bars, and tints the selected position with the primary
 * colour.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.xtream.sync.ServerConfig;
import app.api.CategoryMapper;
import app.ui.base.ItemAdapter;
import com.evroza.app.App;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.IBaseStream;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.calroria.xtream.api.model.SimpleSeries;
import com.calroria.xtream.api.model.SimpleVodStream;
import com.calroria.xtream.api.model.seriesInfo.SeriesInfo;
import com.garmenix.lib.api.CategoryOrderFunction;
import com.garmenix.lib.api.model.SeriesHistory;
import com.garmenix.lib.api.model.VodStreamHistory;
import app.sort.OrderComparator;
import favorites.FavoriteManager;
import app.image.ImageRequest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public final class StreamAdapter extends ItemAdapter {
    /**
     * Text and rating-icon colour of the row at selectedPosition, read from resources once at
     * construction.
     */
    public final int primaryColor;
    /**
     * Rating-icon tint on every row that is not selected, where the texts are white.
     */
    public final int ratingColor;
    // 0: continue-watching list with two view types, otherwise the general stream list
    public final int mode;
    /**
     * Replaced wholesale, not merged, when a history request returns; a callback may store null,
     * and every reader in getView checks for it.
     */
    public List vodHistories;
    /**
     * Same replacement rule; series rows also need a non-empty seriesInfos before any progress or
     * watched mark appears.
     */
    public List seriesHistories;
    /**
     * Series details keyed by stream id; this adapter only reads it, so series progress and
     * watched marks stay empty until it is filled from outside.
     */
    public final HashMap seriesInfos;

    public StreamAdapter(Context context, ArrayList items, int i) {
        super(context, items);
        this.mode = i;
        // Both branches set the same state because every path must assign each final field.
        switch (i) {
            case 1:
                this.vodHistories = new ArrayList();
                this.seriesHistories = new ArrayList();
                this.seriesInfos = new HashMap();
                this.primaryColor = context.getColor(R.color.primary_variant);
                this.ratingColor = context.getColor(R.color.rating);
                return;
            default:
                this.vodHistories = new ArrayList();
                this.seriesHistories = new ArrayList();
                this.seriesInfos = new HashMap();
                this.primaryColor = context.getColor(R.color.primary_variant);
                this.ratingColor = context.getColor(R.color.rating);
                return;
        }
    }

    /**
     * Skips a null view, which findViewById returns when the inflated layout has no such id;
     * continue-watching rows tint through this.
     */
    public static void tintText(TextView textView, int i) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(i);
    }

    /**
     * Same null rule as tintText, used by general-mode rows.
     */
    public static void tintLabel(TextView textView, int i) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(i);
    }

    @Override
    public Comparator comparator(int sortMode) {
        // Only mode 1 replaces the inherited ordering: sort mode 1 compares CategoryMapper(4) keys
        // case-insensitively, sort mode 2 uses the natural order of CategoryMapper(5) keys, and
        // any other value gives OrderComparator(4). Mode 0 and every other mode keep the base
        // comparator.
        switch (this.mode) {
            case 1:
                return sortMode != 1 ? sortMode != 2 ? new OrderComparator(4) : Comparator.comparing(new CategoryMapper(5)) : Comparator.comparing(new CategoryMapper(4), String.CASE_INSENSITIVE_ORDER);
            default:
                return super.comparator(sortMode);
        }
    }

    @Override
    public final void setItems(List items) {
        switch (this.mode) {
            case 0:
                // Histories are requested only after the base class has taken the new list.
                super.setItems(items);
                ArrayList arrayList = this.items;
                {
                    // A null or empty list requests nothing, so histories from the previous list
                    // stay in place.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        // Each kind in the list gets its histories requested, so a mixed list
                        // shows progress on its movie and its series rows.
                        if (this.items.stream().anyMatch(SimpleVodStream.class::isInstance)) {
                            ArrayList arrayList2 = this.items;
                            if (arrayList2 != null && !arrayList2.isEmpty()) {
                                // Without a saved server nothing is requested and the stored
                                // histories are left as they are.
                                ServerConfig device = App.instance.readServer();
                                if (device != null) {
                                    // Continue-watching results go through HistoryCallback with
                                    // index 0 rather than through StreamListCallback.
                                    App.instance.getApiClient().fetchVodHistory(device.name, new HistoryCallback(this, 0));
                                }
                            }
                        }
                        if (this.items.stream().anyMatch(SimpleSeries.class::isInstance)) {
                            ArrayList arrayList3 = this.items;
                            if (arrayList3 != null && !arrayList3.isEmpty()) {
                                ServerConfig device2 = App.instance.readServer();
                                if (device2 != null) {
                                    // A list holding both kinds sends both requests, VOD first,
                                    // then series with index 1.
                                    App.instance.getApiClient().fetchSeriesHistory(device2.name, new HistoryCallback(this, 1));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            default:
                super.setItems(items);
                // General mode picks the history kind from the first item alone; a list starting
                // with a live stream requests no histories.
                loadHistories();
                return;
        }
    }

    // Requests the watch histories of the current server for the kind of streams shown
    public void loadHistories() {
        ArrayList arrayList = this.items;
        {
            if (arrayList != null && !arrayList.isEmpty()) {
                // Only the first item decides: a list of [VOD, series] fetches VOD histories only,
                // and [live, VOD] fetches none.
                if (this.items.get(0) instanceof SimpleVodStream) {
                    ArrayList arrayList2 = this.items;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        ServerConfig device = App.instance.readServer();
                        if (device != null) {
                            // Kind 0 stores the VOD list on this adapter and calls
                            // notifyDataSetChanged, so the rows redraw with progress.
                            App.instance.getApiClient().fetchVodHistory(device.name, new StreamListCallback(this, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (this.items.get(0) instanceof SimpleSeries) {
                    ArrayList arrayList3 = this.items;
                    if (arrayList3 != null && !arrayList3.isEmpty()) {
                        ServerConfig device2 = App.instance.readServer();
                        if (device2 != null) {
                            // Kind 1 stores the series list and passes each entry to a
                            // ResultConsumer.
                            App.instance.getApiClient().fetchSeriesHistory(device2.name, new StreamListCallback(this, 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final long getItemId(int i) {
        // Both modes use the position as the id, so ids shift when the list changes.
        switch (this.mode) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public int getViewTypeCount() {
        switch (this.mode) {
            case 0:
                // Two types make the list hand a recycled live row only to live items, because the
                // two layouts carry different views.
                return 2;
            default:
                return super.getViewTypeCount();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // Type 0 is live; VOD, series and any other stream share type 1.
                return this.items.get(i) instanceof SimpleLiveStream ? 0 : 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.mode) {
            case 0:
                IBaseStream continue_stream = (IBaseStream) this.items.get(position);
                int itemViewType = getItemViewType(position);
                if (convertView == null) {
                    // The layout follows the same test as getItemViewType, so each recycled view
                    // already has the layout of its type.
                    convertView = itemViewType == 0
                            ? LayoutInflater.from(getContext()).inflate(R.layout.item_livestream, parent, false)
                            : LayoutInflater.from(getContext()).inflate(R.layout.item_general_vod_continue_watching, parent, false);
                    // Created only for new rows; recycled rows bring their holder in the tag.
                    ContinueWatchingHolder continue_watching = new ContinueWatchingHolder();
                    convertView.findViewById(R.id.layoutPoster);
                    continue_watching.ratingIcon = (ImageView) convertView.findViewById(R.id.imgRating);
                    continue_watching.ratingText = (TextView) convertView.findViewById(R.id.txtRating);
                    continue_watching.yearText = (TextView) convertView.findViewById(R.id.txtYear);
                    continue_watching.posterView = (ImageView) convertView.findViewById(R.id.imgPoster);
                    continue_watching.nameText = (TextView) convertView.findViewById(R.id.txtName);
                    continue_watching.progressBar = (ProgressBar) convertView.findViewById(R.id.watchingProgress);
                    convertView.setTag(continue_watching);
                }
                // Both row types share this holder, so a view missing from a layout leaves its
                // field null, which the text, icon and progress steps below check.
                ContinueWatchingHolder holder = (ContinueWatchingHolder) convertView.getTag();
                // A null or blank poster skips the image request and sets the default poster
                // directly.
                if (continue_stream.getPoster() == null || continue_stream.getPoster().trim().isEmpty()) {
                    holder.posterView.setImageResource(R.drawable.default_poster);
                } else {
                    // No rounding here, unlike general rows; the default poster covers both
                    // loading and failure.
                    ImageRequest load = App.instance.getRequestManager().load(continue_stream.getPoster());
                    load.placeholder(R.drawable.default_poster);
                    load.error(R.drawable.default_poster);
                    load.into(holder.posterView);
                }
                TextView name_text = holder.nameText;
                ImageView rating_icon = holder.ratingIcon;
                TextView year_text = holder.yearText;
                TextView rating_text = holder.ratingText;
                if (name_text != null) {
                    name_text.setText(continue_stream.getName());
                }
                if (rating_text != null) {
                    // Streams that are neither VOD nor series, such as live ones, get empty rating
                    // text.
                    rating_text.setText(continue_stream instanceof SimpleVodStream ? ((SimpleVodStream) continue_stream).getRating() : continue_stream instanceof SimpleSeries ? ((SimpleSeries) continue_stream).getRating() : "");
                }
                ProgressBar progress_bar = holder.progressBar;
                if (progress_bar != null) {
                    // Reset first so a recycled row does not show the previous stream's progress
                    // when this one has none; the max is left as it was.
                    progress_bar.setProgress(0);
                    if (continue_stream instanceof SimpleVodStream) {
                        List list = this.vodHistories;
                        if (list != null) {
                            // Takes the first history the filter accepts for this stream; with
                            // none, the bar stays at zero.
                            Optional first = list.stream().filter(new VodHistoryFilter((SimpleVodStream) continue_stream, 0)).findFirst();
                            if (first.isPresent()) {
                                VodStreamHistory vod_stream_history = (VodStreamHistory) first.get();
                                // Milliseconds are cast to int: 5400000 total and 2700000 watched
                                // fills half the bar.
                                progress_bar.setMax((int) vod_stream_history.getTotalMillSeconds());
                                progress_bar.setProgress((int) vod_stream_history.getWatchedMilliSeconds());
                            }
                        }
                    } else if (continue_stream instanceof SimpleSeries) {
                        List list2 = this.seriesHistories;
                        // Series progress needs a non-empty history list and a non-empty
                        // seriesInfos; otherwise the bar stays at zero.
                        if (list2 != null && !list2.isEmpty()) {
                            HashMap series_infos = this.seriesInfos;
                            if (series_infos != null && !series_infos.isEmpty()) {
                                SeriesHistory series_history = new SeriesHistory();
                                try {
                                    // Falls back to a fresh SeriesHistory when nothing matches or
                                    // the lookup throws, so the check below never reads null.
                                    series_history = (SeriesHistory) this.seriesHistories.stream().filter(new SeriesHistoryFilter((SimpleSeries) continue_stream, 0)).findFirst().orElse(new SeriesHistory());
                                } catch (Exception ignored) {
                                }
                                // No history episodes means no progress, even when seriesInfos
                                // holds the series.
                                if (!(series_history.getEpisodes() == null || series_history.getEpisodes().isEmpty())) {
                                    int id = continue_stream.getId();
                                    // The series also needs an entry under its stream id in
                                    // seriesInfos that has episodes.
                                    if (series_infos.get(id) != null) {
                                        SeriesInfo series_info = (SeriesInfo) series_infos.get(id);
                                        if (!(series_info == null || series_info.getEpisodes() == null || series_info.getEpisodes().isEmpty())) {
                                            // Progress is counted in watched episodes out of all episodes
                                            progress_bar.setMax(series_info.getEpisodes().values().stream().mapToInt(new CategoryOrderFunction(1)).sum());
                                            // Each history episode counts once: 3 watched against
                                            // a max of 10 shows 30 percent.
                                            progress_bar.setProgress(series_history.getEpisodes().size());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The selected row is tinted with the primary colour. Other rows use white, and their
                // rating icon uses the rating colour.
                if (this.selectedPosition == position) {
                    int i = this.primaryColor;
                    tintText(name_text, i);
                    tintText(rating_text, i);
                    tintText(year_text, i);
                    if (rating_icon != null) {
                        rating_icon.setColorFilter(i);
                    }
                } else {
                    tintText(name_text, Color.WHITE);
                    tintText(rating_text, Color.WHITE);
                    tintText(year_text, Color.WHITE);
                    if (rating_icon != null) {
                        rating_icon.setColorFilter(this.ratingColor);
                    }
                }
                return convertView;
            default:
                IBaseStream stream = (IBaseStream) this.items.get(position);
                if (convertView == null) {
                    // Live streams get the live layout; every other stream gets the general VOD
                    // layout.
                    if (stream instanceof SimpleLiveStream) {
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_livestream, parent, false);
                    } else {
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_general_vod, parent, false);
                    }
                    StreamHolder stream_holder = new StreamHolder();
                    convertView.findViewById(R.id.layoutPoster);
                    // Kept as plain Views, since only their visibility is changed.
                    stream_holder.watchedIcon = convertView.findViewById(R.id.imgWatched);
                    stream_holder.favoriteIcon = convertView.findViewById(R.id.imgFavorite);
                    stream_holder.ratingIcon = (ImageView) convertView.findViewById(R.id.imgRating);
                    stream_holder.ratingText = (TextView) convertView.findViewById(R.id.txtRating);
                    stream_holder.yearText = (TextView) convertView.findViewById(R.id.txtYear);
                    stream_holder.posterView = (ImageView) convertView.findViewById(R.id.imgPoster);
                    stream_holder.nameText = (TextView) convertView.findViewById(R.id.txtName);
                    stream_holder.progressBar = (ProgressBar) convertView.findViewById(R.id.watchingProgress);
                    convertView.setTag(stream_holder);
                }
                StreamHolder stream_holder2 = (StreamHolder) convertView.getTag();
                if (stream.getPoster() == null || stream.getPoster().trim().isEmpty()) {
                    stream_holder2.posterView.setImageResource(R.drawable.default_poster);
                } else {
                    ImageRequest load2 = App.instance.getRequestManager().load(stream.getPoster());
                    // General rows set rounded on the poster request; the default poster covers
                    // loading and failure.
                    load2.rounded = true;
                    load2.placeholder(R.drawable.default_poster);
                    load2.error(R.drawable.default_poster);
                    load2.into(stream_holder2.posterView);
                }
                TextView name_text2 = stream_holder2.nameText;
                ImageView rating_icon2 = stream_holder2.ratingIcon;
                TextView year_text2 = stream_holder2.yearText;
                TextView rating_text2 = stream_holder2.ratingText;
                if (name_text2 != null) {
                    name_text2.setText(stream.getName());
                }
                if (rating_text2 != null) {
                    rating_text2.setText(stream instanceof SimpleVodStream ? ((SimpleVodStream) stream).getRating() : stream instanceof SimpleSeries ? ((SimpleSeries) stream).getRating() : "");
                }
                ProgressBar progress_bar2 = stream_holder2.progressBar;
                // Read once here and reused by the progress and watched-mark sections below.
                HashMap series_infos2 = this.seriesInfos;
                if (progress_bar2 != null) {
                    // Same reset as continue-watching rows: progress goes to zero while the max is
                    // kept.
                    progress_bar2.setProgress(0);
                    if (stream instanceof SimpleVodStream) {
                        List list3 = this.vodHistories;
                        if (list3 != null) {
                            // The filter is built with 2 here, against 0 for continue-watching
                            // progress and 1 for the watched mark; no match leaves the bar at
                            // zero.
                            Optional first2 = list3.stream().filter(new VodHistoryFilter((SimpleVodStream) stream, 2)).findFirst();
                            if (first2.isPresent()) {
                                VodStreamHistory vod_stream_history2 = (VodStreamHistory) first2.get();
                                progress_bar2.setMax((int) vod_stream_history2.getTotalMillSeconds());
                                progress_bar2.setProgress((int) vod_stream_history2.getWatchedMilliSeconds());
                            }
                        }
                    } else if (stream instanceof SimpleSeries) {
                        List list4 = this.seriesHistories;
                        // Both the history list and seriesInfos must be non-empty before a series
                        // lookup is tried.
                        if (list4 != null && !list4.isEmpty() && series_infos2 != null && !series_infos2.isEmpty()) {
                            SeriesHistory series_history2 = new SeriesHistory();
                            try {
                                series_history2 = (SeriesHistory) this.seriesHistories.stream().filter(new SeriesHistoryFilter((SimpleSeries) stream, 2)).findFirst().orElse(new SeriesHistory());
                            } catch (Exception ignored2) {
                            }
                            if (!(series_history2.getEpisodes() == null || series_history2.getEpisodes().isEmpty())) {
                                int id2 = stream.getId();
                                if (series_infos2.get(id2) != null) {
                                    SeriesInfo series_info2 = (SeriesInfo) series_infos2.get(id2);
                                    if (!(series_info2 == null || series_info2.getEpisodes() == null || series_info2.getEpisodes().isEmpty())) {
                                        // Same count as continue-watching rows: the max sums the
                                        // episode map's values through CategoryOrderFunction(1),
                                        // and the progress is the number of history episodes.
                                        progress_bar2.setMax(series_info2.getEpisodes().values().stream().mapToInt(new CategoryOrderFunction(1)).sum());
                                        progress_bar2.setProgress(series_history2.getEpisodes().size());
                                    }
                                }
                            }
                        }
                    }
                }
                View favorite_icon = stream_holder2.favoriteIcon;
                if (favorite_icon != null) {
                    // The mark is hidden first so recycled rows lose it, and live streams never show
                    // it.
                    favorite_icon.setVisibility(View.GONE);
                    if (stream instanceof SimpleVodStream) {
                        FavoriteManager repository = App.instance.getRepository();
                        int streamId = stream.getId();
                        // Checked by stream id plus a kind string, so a movie and a series sharing
                        // an id are told apart.
                        if (FavoriteManager.isFavorite(streamId, "VOD")) {
                            favorite_icon.setVisibility(View.VISIBLE);
                        } else {
                            favorite_icon.setVisibility(View.GONE);
                        }
                    } else if (stream instanceof SimpleSeries) {
                        FavoriteManager repository2 = App.instance.getRepository();
                        int streamId = stream.getId();
                        if (FavoriteManager.isFavorite(streamId, "SERIES")) {
                            favorite_icon.setVisibility(View.VISIBLE);
                        } else {
                            favorite_icon.setVisibility(View.GONE);
                        }
                    }
                }
                View watched_icon = stream_holder2.watchedIcon;
                if (watched_icon != null) {
                    // Starts hidden; a VOD stream shows it as soon as any history passes the
                    // filter built with 1.
                    watched_icon.setVisibility(View.GONE);
                    if (stream instanceof SimpleVodStream) {
                        List list5 = this.vodHistories;
                        if (list5 != null) {
                            Optional first3 = list5.stream().filter(new VodHistoryFilter((SimpleVodStream) stream, 1)).findFirst();
                            if (first3.isPresent()) {
                                // Presence of a match is enough; the history's watched time is not
                                // read.
                                watched_icon.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (stream instanceof SimpleSeries) {
                        List list6 = this.seriesHistories;
                        // A series is marked once it has one history episode and a seriesInfos
                        // entry, however many episodes remain.
                        if (list6 != null && !list6.isEmpty() && series_infos2 != null && !series_infos2.isEmpty()) {
                            SeriesHistory series_history3 = new SeriesHistory();
                            try {
                                series_history3 = (SeriesHistory) this.seriesHistories.stream().filter(new SeriesHistoryFilter((SimpleSeries) stream, 1)).findFirst().orElse(new SeriesHistory());
                            } catch (Exception ignored3) {
                            }
                            if (!(series_history3.getEpisodes() == null || series_history3.getEpisodes().isEmpty())) {
                                int id3 = stream.getId();
                                if (series_infos2.get(id3) != null) {
                                    // Only the entry's presence is checked, not its episodes,
                                    // unlike the progress bar.
                                    watched_icon.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                // Same selection tint as continue-watching rows, applied through tintLabel.
                if (this.selectedPosition == position) {
                    int i2 = this.primaryColor;
                    tintLabel(name_text2, i2);
                    tintLabel(rating_text2, i2);
                    tintLabel(year_text2, i2);
                    if (rating_icon2 != null) {
                        rating_icon2.setColorFilter(i2);
                    }
                } else {
                    tintLabel(name_text2, Color.WHITE);
                    tintLabel(rating_text2, Color.WHITE);
                    tintLabel(year_text2, Color.WHITE);
                    if (rating_icon2 != null) {
                        rating_icon2.setColorFilter(this.ratingColor);
                    }
                }
                return convertView;
        }
    }
}
