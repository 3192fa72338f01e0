/*
 * Takes the result of an asynchronous load and writes it into a channel browser dialog. Mode 0
 * stores the category list and shows it, and any other mode stores the stream list and shows it in
 * the stream list view. In both modes the result must be a List.
 */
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

    public ChannelBrowserCallback(PlayerChannelBrowserDialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        // A failed load only ends the loading state and leaves the dialog's existing lists as they
        // were.
        dialog.setLoading(false);
    }

    @Override
    public final void onResult(Object obj)
    {
        if (mode != 0)
        {
            dialog.streams = (List) obj;
            dialog.setLoading(false);
            // The adapter gets its own copy of the streams, so later changes to dialog.streams do
            // not reach it.
            dialog.streamAdapter = new LiveStreamAdapter(dialog, new ArrayList(dialog.streams), R.layout.item_livestream_2);
            dialog.streamList.setAdapter(dialog.streamAdapter);
            dialog.categoriesButton.setVisibility(View.VISIBLE);
        } else
        {
            dialog.categories = (List) obj;
            dialog.showCategories();
        }
    }
}
