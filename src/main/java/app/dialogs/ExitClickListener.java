/*
 * Click handler for ExitDialog buttons: mode 0 calls finishAffinity, ending this activity and
 * those below it with its affinity; any other mode finishes only the dialog.
 */
package app.dialogs;

import android.view.View;

import com.evroza.app.dialog.ExitDialog;

public final class ExitClickListener implements View.OnClickListener {
	public final ExitDialog dialog;
	public final int mode;

	public ExitClickListener(ExitDialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: {
				dialog.finishAffinity();
				break;
			}
			default: {
				dialog.finish();
				break;
			}
		}
	}
}
