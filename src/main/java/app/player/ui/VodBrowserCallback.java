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

	public VodBrowserCallback(PlayerVodBrowserDialog vodbrowserdialog, int i)
	{
		mode = i;
		dialog = vodbrowserdialog;
	}

	@Override
	public final void onError(Throwable throwable)
	{
		int i = mode;
		PlayerVodBrowserDialog vodbrowserdialog = dialog;
		// The loading state is cleared on failure in both modes.
		vodbrowserdialog.setLoading(false);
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
			obj = (List)obj;
			PlayerVodBrowserDialog vodbrowserdialog = dialog;
			// This must be set before the adapter is built, because VodStreamAdapter reads
			// dialog.streams directly.
			vodbrowserdialog.streams = ((List) (obj));
			vodbrowserdialog.setLoading(false);
			vodbrowserdialog.streamAdapter = new VodStreamAdapter(vodbrowserdialog, 1);
			vodbrowserdialog.streamList.setAdapter(vodbrowserdialog.streamAdapter);
			// The categories button appears only once streams have arrived.
			vodbrowserdialog.categoriesButton.setVisibility(View.VISIBLE);
		} else
		{
			obj = (List)obj;
			PlayerVodBrowserDialog vodbrowserdialog1 = dialog;
			// This is set before showCategories, so adapters reading dialog.categories see the new
			// list.
			vodbrowserdialog1.categories = ((List) (obj));
			vodbrowserdialog1.showCategories();
		}
	}
}
