/*
 * Adapts track choices for an options list, where every row uses one layout showing a single text.
 * ArrayAdapter holds the items and getView reads them through getItem. getCount, however, takes
 * its size from the separate source object: the second list in modes 0 and 1, and the dialog's
 * track list in mode 2.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.player.TrackOption;
import app.ui.base.BaseActivity;

import com.evroza.app.dialog.player.PlayerTrackDialog;
import com.evroza.oneori.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mode 0 shows map entries, mode 1 plain strings and mode 2 the tracks of a {@link PlayerTrackDialog}.
 */
public final class TrackListAdapter extends ArrayAdapter
{
    public final int mode;

    public final Object source;

    public TrackListAdapter(BaseActivity context, ArrayList objects, ArrayList streamtracks, int mode)
    {
        // Resource id 0 is passed because getView always inflates its own layout.
        super(context, 0, objects);
        this.mode = mode;
        source = streamtracks;
    }

    /**
     * The first dialog supplies the count, the second is the context for inflating rows, and the
     * list holds the items.
     */
    public TrackListAdapter(PlayerTrackDialog playertrackdialog, PlayerTrackDialog playertrackdialog1, List list)
    {
        super(playertrackdialog1, 0, list);
        mode = 2;
        source = playertrackdialog;
    }

    @Override
    public final int getCount()
    {
        int i = mode;
        if (i == 0)
            return ((ArrayList)source).size();
        if (i == 1)
            return ((ArrayList)source).size();
        ArrayList list = ((PlayerTrackDialog)source).tracks;
        // A null track list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        int j = mode;
        if(view == null){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.item_list_option, viewgroup, false);
        }
        if (j == 0)
        {
            Map.Entry entry = (Map.Entry)getItem(i);
            TextView textview3 = (TextView)view.findViewById(R.id.txtOption);
            // The entry's value must be a CharSequence, and its key is not shown.
            textview3.setText((CharSequence)entry.getValue());
        } else
        if (j == 1)
        {
            ((TextView)view.findViewById(R.id.txtOption)).setText((String)getItem(i));
        } else
        {
            ((TextView)view.findViewById(R.id.txtOption)).setText(((TrackOption)getItem(i)).getName());
        }
        return view;
    }
}
