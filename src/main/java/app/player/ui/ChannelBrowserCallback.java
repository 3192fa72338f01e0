package app.player.ui;

import android.view.View;

import app.ui.adapter.LiveStreamAdapter;

import app.xtream.sync.ResultCallback;

import com.evroza.app.dialog.player.PlayerChannelBrowserDialog;
import com.evroza.oneori.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 receives the categories, any other mode the streams of the dialog.
 */
public final class ChannelBrowserCallback implements ResultCallback
{
    public final int mode;

    public final PlayerChannelBrowserDialog dialog;

    public ChannelBrowserCallback(PlayerChannelBrowserDialog streambrowserdialog, int i)
    {
        mode = i;
        dialog = streambrowserdialog;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        int i = mode;
        PlayerChannelBrowserDialog streambrowserdialog = dialog;
        // The loading state is cleared on failure in both modes.
        streambrowserdialog.setLoading(false);
        if (i != 0)
            return;
        else
            return;
    }

    @Override
    public final void onResult(Object obj)
    {
        int i = mode;
        if (i != 0)
        {
            // A result that is not a List throws a ClassCastException.
            obj = (List)obj;
            PlayerChannelBrowserDialog streambrowserdialog = dialog;
            streambrowserdialog.streams = ((List) (obj));
            streambrowserdialog.setLoading(false);
            // The adapter gets a copy of streams, so later changes to the field do not reach the
            // list.
            streambrowserdialog.streamAdapter = new LiveStreamAdapter(streambrowserdialog, new ArrayList(streambrowserdialog.streams), R.layout.item_livestream_2);
            streambrowserdialog.streamList.setAdapter(streambrowserdialog.streamAdapter);
            // The categories button appears only once streams have arrived.
            streambrowserdialog.categoriesButton.setVisibility(View.VISIBLE);
        } else
        {
            obj = (List)obj;
            PlayerChannelBrowserDialog streambrowserdialog1 = dialog;
            // This is set before showCategories, so anything reading dialog.categories sees the
            // new list.
            streambrowserdialog1.categories = ((List) (obj));
            streambrowserdialog1.showCategories();
        }
    }
}
