/*
 * Provides the rows of a VOD browser dialog and reads the dialog's category or stream list on
 * every call instead of keeping its own. Mode 0 shows category names in a simple row. Other modes
 * show a poster, the stream name, a favourite marker and a marker for the stream that is playing
 * now. Because mode is fixed, recycled rows always carry the layout of the same branch. A null
 * list counts as empty.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import favorites.FavoriteManager;

import com.evroza.app.App;
import com.evroza.app.dialog.player.PlayerVodBrowserDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.SimpleVodStream;

import java.util.List;

import app.image.ImageRequest;

/**
 * Mode 0 lists the categories, any other mode the VOD streams of a {@link PlayerVodBrowserDialog}.
 */
public final class VodStreamAdapter extends BaseAdapter
{
	public final PlayerVodBrowserDialog dialog;

	public final int mode;

	public VodStreamAdapter(PlayerVodBrowserDialog vodbrowserdialog, int mode)
	{
		super();
		this.mode = mode;
		dialog = vodbrowserdialog;
	}

	@Override
	public Object getItem(int i)
	{
		if (mode == 0)
		{
			return dialog.categories.get(i);
		} else
		{
			return dialog.streams.get(i);
		}
	}

	@Override
	public long getItemId(int i)
	{
		if (mode == 0)
		{
			return (long)i;
		} else
		{
			return (long)i;
		}
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup)
	{
		int j = mode;
		PlayerVodBrowserDialog vodbrowserdialog = dialog;
		if (j == 0)
		{
			if (view == null)
				view = LayoutInflater.from(vodbrowserdialog).inflate(R.layout.item_category_2, viewgroup, false);
			((TextView)view.findViewById(R.id.txtName)).setText(((BaseCategory)vodbrowserdialog.categories.get(i)).getCategoryName());
		} else
		{
			if (view == null)
				view = LayoutInflater.from(vodbrowserdialog).inflate(R.layout.item_player_vod_stream, viewgroup, false);
			SimpleVodStream stream = (SimpleVodStream)vodbrowserdialog.streams.get(i);
			ImageView poster = (ImageView)view.findViewById(R.id.imgPoster);
			// A null or blank poster URL, such as "  ", goes straight to the default drawable
			// without an image request.
			if (stream.getPoster() != null && !stream.getPoster().trim().isEmpty())
			{
				ImageRequest request = App.instance.getRequestManager().load(stream.getPoster());
				// With the default poster as both placeholder and error image, the row shows it
				// until the image loads and keeps it if loading fails.
				request.noFade = true;
				request.placeholder(R.drawable.default_poster);
				request.error(R.drawable.default_poster);
				request.into(poster);
			}
			else
				poster.setImageResource(R.drawable.default_poster);
			TextView name = (TextView)view.findViewById(R.id.txtName);
			name.setText(stream.getName());
			name.setSelected(true);
			ImageView favorite = (ImageView)view.findViewById(R.id.imgFavorite);
			// These null checks let a row layout without the favourite or now-playing view still
			// bind.
			if (favorite != null)
			{
				int k = stream.getId();
				// Hidden first, then shown only when the stream id is stored as a favourite under
				// the "VOD" type.
				favorite.setVisibility(View.GONE);
				App.instance.getRepository();
				if (FavoriteManager.isFavorite(k, "VOD"))
					favorite.setVisibility(View.VISIBLE);
				else
					favorite.setVisibility(View.GONE);
			}
			ImageView nowPlaying = (ImageView)view.findViewById(R.id.imgNowPlaying);
			if (nowPlaying != null)
			{
				// Visible only on the row whose stream id equals the dialog's vodId; with vodId
				// 42, only the stream with id 42 shows it.
				nowPlaying.setVisibility(stream.getId() != vodbrowserdialog.vodId ? View.GONE : View.VISIBLE);
			}
		}
		return view;
	}

	@Override
	public final int getCount()
	{
		int i = mode;
		List list;
		if (i != 0)
		{
			list = dialog.streams;
			if (list != null)
				return list.size();
			else
				return 0;
		}
		list = dialog.categories;
		if (list != null)
			return list.size();
		else
			return 0;
	}
}
