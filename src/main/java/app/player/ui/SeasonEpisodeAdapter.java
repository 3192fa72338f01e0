/*
 * Builds the episode rows of a season browser from the given list. Each row shows the episode
 * title next to the single series poster held by the dialog, because no image is read from the
 * episode itself. A null list counts as empty. Rows use the VOD stream row layout with its
 * favourite marker always hidden.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.seriesInfo.Episode;

import java.util.List;

import app.image.ImageRequest;

public final class SeasonEpisodeAdapter extends BaseAdapter
{


    public final PlayerSeasonBrowserDialog dialog;

    public final List items;

    public SeasonEpisodeAdapter(PlayerSeasonBrowserDialog dialog, List items)
    {
        super();
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final int getCount()
    {
        List list = items;
        if (list != null)
            return list.size();
        else
            return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        if (view == null)
        {
            view = LayoutInflater.from(dialog).inflate(R.layout.item_player_vod_stream, viewgroup, false);
        }
        view.findViewById(R.id.imgFavorite).setVisibility(View.GONE);
        Episode episode = (Episode)items.get(i);
        ImageView poster = (ImageView)view.findViewById(R.id.imgPoster);
        String s = dialog.seriesPoster;
        // A null or whitespace-only poster URL skips the image request and shows the default
        // poster directly.
        if (s != null && !s.trim().isEmpty())
        {
            ImageRequest request = App.instance.getRequestManager().load(dialog.seriesPoster);
            // The default poster serves as both the placeholder and the error image, so a row
            // shows it while loading and when the load fails.
            request.noFade = true;
            request.placeholder(R.drawable.default_poster);
            request.error(R.drawable.default_poster);
            request.into(poster);
        }
        else
            poster.setImageResource(R.drawable.default_poster);
        TextView name = (TextView)view.findViewById(R.id.txtName);
        name.setText(episode.getTitle());
        // Selecting the title lets it scroll as a marquee if the layout sets marquee ellipsizing.
        name.setSelected(true);
        return view;
    }
}
