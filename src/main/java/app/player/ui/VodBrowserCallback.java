/*
 * Writes an asynchronous load result into a VOD browser dialog. Mode 0 stores categories and shows
 * them, and other modes put the streams into the stream list view.
 */
package app.player.ui;

import android.view.View;

import app.xtream.sync.ResultCallback;

import com.evroza.app.dialog.player.PlayerVodBrowserDialog;

import java.util.List;

/**
 * Mode 0 receives the categories, any other mode the streams of the dialog.
 */
public final class VodBrowserCallback implements ResultCallback
{
	public final int mode;

	public final PlayerVodBrowserDialog dialog;

	public VodBrowserCallback(PlayerVodBrowserDialog vodbrowserdialog, int mode)
	{
		this.mode = mode;
		dialog = vodbrowserdialog;
	}

	@Override
	public final void onError(Throwable throwable)
	{
		// Only ends the loading state, and the existing lists stay as they are.
		dialog.setLoading(false);
	}

	@Override
	public final void onResult(Object obj)
	{
		if (mode != 0)
		{
			dialog.streams = (List) obj;
			dialog.setLoading(false);
			// This adapter reads dialog.streams on every call, so a later change to that field
			// appears when the list is redrawn.
			dialog.streamAdapter = new VodStreamAdapter(dialog, 1);
			dialog.streamList.setAdapter(dialog.streamAdapter);
			dialog.categoriesButton.setVisibility(View.VISIBLE);
		} else
		{
			dialog.categories = (List) obj;
			dialog.showCategories();
		}
	}
}
