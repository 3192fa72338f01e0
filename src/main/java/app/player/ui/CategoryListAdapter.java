/*
 * Supplies rows for one of two player browser dialogs, chosen by mode, and reads the data lists
 * straight from the host instead of keeping its own copy. On each call the host is cast to the
 * season or channel dialog type, so a host that does not match the mode throws a
 * ClassCastException. Both modes inflate the same row layout and fill its name text, but only
 * season rows get a click handler. A null list counts as empty, so the adapter can be attached
 * before the host has loaded its data.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.subscription.ui.DialogClickHandler;

import com.evroza.app.dialog.player.PlayerChannelBrowserDialog;
import com.evroza.app.dialog.player.PlayerSeasonBrowserDialog;
import com.evroza.oneori.R;
import com.calroria.xtream.api.model.BaseCategory;

import app.ui.base.BaseActivity;

import java.util.List;

/**
 * Mode 0 lists the categories of a {@link PlayerChannelBrowserDialog},
 * any other mode the seasons of a {@link PlayerSeasonBrowserDialog}.
 */
public final class CategoryListAdapter extends BaseAdapter
{

    /**
     * Fixed for the adapter's lifetime, so recycled rows always come from the same branch of
     * getView.
     */
    public final int mode;

    public final BaseActivity host;

    public CategoryListAdapter(BaseActivity dialogHost, int mode)
    {
        super();
        this.mode = mode;
        host = dialogHost;
    }

    @Override
    public Object getItem(int i)
    {
        if (mode != 0){
            return ((PlayerSeasonBrowserDialog)host).seasonNames.get(i);
        }
        return ((PlayerChannelBrowserDialog)host).categories.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        if (mode == 0)
        {
            return i;
        } else
        {
            return (long)i;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        int j = mode;
        if (j != 0)
        {
            PlayerSeasonBrowserDialog seasondialog = (PlayerSeasonBrowserDialog)host;
            // A recycled row passed in by the list is reused, and only a fresh row is inflated.
            if (view == null)
                view = LayoutInflater.from(seasondialog).inflate(R.layout.item_category_2, viewgroup, false);
            TextView textview = (TextView)view.findViewById(R.id.txtName);
            String season = (String)seasondialog.seasonNames.get(i);
            // For example, a season name of "3" is shown as "Season 3".
            textview.setText("Season " + season);
            // A new handler is attached on every bind, so a recycled row's listener carries this
            // row's season rather than the one it was first bound with.
            DialogClickHandler dialogclickhandler = new DialogClickHandler(this, season, 4);
            textview.setOnClickListener(dialogclickhandler);
        } else
        {
            PlayerChannelBrowserDialog channeldialog = (PlayerChannelBrowserDialog)host;
            if (view == null)
                view = LayoutInflater.from(channeldialog).inflate(R.layout.item_category_2, viewgroup, false);
            TextView textview = (TextView)view.findViewById(R.id.txtName);
            textview.setText(((BaseCategory)channeldialog.categories.get(i)).getCategoryName());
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
            list = ((PlayerSeasonBrowserDialog)host).seasonNames;
            // Returns 0 while the season list is still null, which keeps the list empty until it
            // is filled.
            if (list != null)
            {
                return list.size();
            } else
            {
                return 0;
            }
        }
        list = ((PlayerChannelBrowserDialog)host).categories;
        if (list != null)
            return list.size();
        else
            return 0;
    }
}
