/*
 * Draws one row for each kind of entry a one-line list can hold: live channels, categories, picker
 * entries, string pairs, or any other object by its text. The row views are looked up by id, and
 * each one the layout lacks is skipped, so one getView serves several layouts. Category counts
 * come from setCategoryMap, and the playing channel is marked by comparing its stream id with
 * selected.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageRequest;
import app.ui.base.ItemAdapter;
import app.ui2.CategoryListActivity;

import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.SimpleLiveStream;
import com.evroza.app.App;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.SortedCategory;

import favorites.FavoriteManager;

import java.util.List;
import java.util.Map;

/**
 * The one-line lists: categories (with their stream counts), live channels (with logo, favourite
 * mark and the playing one marked), settings sections and seasons.
 */
public final class LiveStreamAdapter extends ItemAdapter {
    public final int layoutRes;
    // The stream id of the channel playing, marked in a channel list.
    public int selected;
    // Stream count per category id, shown beside each category once known.
    public Map categoryMap;

    /**
     * A category list (kind 0; 2 for the catch-up categories); the screen's own entries stay on
     * top when the categories are sorted.
     */
    public LiveStreamAdapter(CategoryListActivity activity, List items, int kind, byte unused) {
        super(activity, items);
        this.layoutRes = R.layout.item_category_2;
        // ItemAdapter.sort only reorders rows from fixedRows on, so with three screen entries,
        // rows 0 to 2 stay put and sorting starts at row 3.
        this.fixedRows = kind == 0 ? activity.getItems().size() : 0;
    }

    public LiveStreamAdapter(Context context, List items, int layoutRes) {
        super(context, items);
        this.layoutRes = layoutRes;
    }

    public LiveStreamAdapter(Context context, List items) {
        this(context, items, R.layout.item_category_2);
    }

    public final void setCategoryMap(Map categoryMap) {
        this.categoryMap = categoryMap;
        // Redrawing the visible rows makes the new counts appear without rebuilding the list.
        notifyDataSetChanged();
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow positions, so a row's id changes when the rows are sorted.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row keeps its views, so inflating is needed only when there is none.
            convertView = LayoutInflater.from(getContext()).inflate(this.layoutRes, parent, false);
        }
        Object item = this.items.get(position);
        TextView nameView = convertView.findViewById(R.id.txtName);
        TextView countView = convertView.findViewById(R.id.txtChannelCount);
        ImageView iconView = convertView.findViewById(R.id.imgIcon);
        ImageView favoriteView = convertView.findViewById(R.id.imgFavorite);
        ImageView playingView = convertView.findViewById(R.id.imgNowPlaying);
        String name;
        // These defaults are set on every call, so a recycled channel row never keeps its
        // favourite or playing mark or an old count.
        String count = "";
        boolean favorite = false;
        boolean playing = false;
        if (item instanceof SimpleLiveStream) {
            SimpleLiveStream stream = (SimpleLiveStream) item;
            name = stream.getName();
            favorite = FavoriteManager.isFavorite(stream.getStreamId(), "LIVE");
            playing = stream.getStreamId() == this.selected;
            if (iconView != null) {
                String icon = stream.getStreamIcon();
                if (icon == null || icon.trim().isEmpty()) {
                    // Clearing the image stops a recycled row from showing the previous channel's
                    // logo.
                    iconView.setImageDrawable(null);
                } else {
                    ImageRequest request = App.instance.getRequestManager().load(icon);
                    request.into(iconView);
                }
            }
        } else if (item instanceof SortedCategory || item instanceof BaseCategory) {
            name = nameOf(item);
            String id = item instanceof SortedCategory ? ((SortedCategory) item).getCategoryId() : ((BaseCategory) item).getCategoryId();
            // Without a count for this id, the count stays empty rather than showing a stale
            // number.
            if (this.categoryMap != null && this.categoryMap.get(id) != null) {
                count = String.valueOf(this.categoryMap.get(id));
            }
        } else if (item instanceof LanguageItem) {
            LanguageItem option = (LanguageItem) item;
            name = option.name;
            if (iconView != null) {
                iconView.setImageResource(option.flagRes);
            } else if (nameView != null) {
                nameView.setCompoundDrawablesWithIntrinsicBounds(option.flagRes, 0, 0, 0);
            }
        } else if (item instanceof StringPair) {
            name = ((StringPair) item).name;
        } else {
            // Any other entry is shown by its String.valueOf text, so a null entry reads "null".
            name = String.valueOf(item);
        }
        if (nameView != null) {
            nameView.setText(name);
        }
        if (countView != null) {
            countView.setText(count);
        }
        if (favoriteView != null) {
            favoriteView.setVisibility(favorite ? View.VISIBLE : View.GONE);
        }
        if (playingView != null) {
            playingView.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
        // The activated state marks only the row at selectedPosition, so -1 marks none.
        convertView.setActivated(position == this.selectedPosition);
        return convertView;
    }
}
