/*
 * Offers to resume a PlaylistItem from its saved position or to start over. show does nothing when
 * the activity is finishing or destroyed. For positions of 60 seconds or less it launches playback
 * through the callback without a dialog. Otherwise it builds the dialog and hands the track and
 * callback to the handlers of both buttons.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import app.core.MultiplexedCallback;
import app.player.PlaylistItem;
import app.subscription.ui.DialogClickHandler;
import app.ui.adapter.ClickHandler;

import com.evroza.oneori.R;

import java.util.Locale;

public final class ContinueWatchingDialog extends Dialog {

	public ContinueWatchingDialog(Context context) {
		super(context);
	}

	public static void show(Activity activity, PlaylistItem track, MultiplexedCallback c) {
		if (activity.isFinishing() || activity.isDestroyed()) return;
		// progressSeconds is a resume position in seconds here. 60 or less is reset to 0 and playback
		// starts without asking.
		if (track.progressSeconds <= 60) {
			track.progressSeconds = 0;
			c.launchActivity();
			return;
		}

		final var d = new ContinueWatchingDialog(activity);
		d.setContentView(R.layout.dialog_continue_watching);
		d.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

		final TextView continueBtn = d.findViewById(R.id.btnContinue);
		// Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, shown as Watch
		// From 01:02:05.
		final long h = track.progressSeconds / 3600, m = track.progressSeconds % 3600 / 60, s = track.progressSeconds % 60;
		continueBtn.setText(String.format(Locale.ENGLISH, "Watch From %02d:%02d:%02d", h, m, s));
		continueBtn.setOnClickListener(new DialogClickHandler(d, c, track));
		d.findViewById(R.id.btnStartOver).setOnClickListener(new ClickHandler(d, track, c, 2));
		d.show();
	}


}
