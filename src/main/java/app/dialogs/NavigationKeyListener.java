/*
 * Key handler whose mode decides how the owner is cast: mode 0 expects an AccountBaseActivity and
 * any other mode a PlayerActivity. The owner passed in must therefore match the mode.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.View;

import app.ui2.AccountBaseActivity;
import mediaplayer.PlayerActivity;
import c.n_2;
import h.h_2;

/**
* Moves a selected category with the D-pad, or handles the Back key.
*/
public final class NavigationKeyListener implements View.OnKeyListener {
	public final int mode;
	public final h_2 owner;

	public NavigationKeyListener(h_2 owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (mode) {
			case 0: {
				var dialog = (AccountBaseActivity) owner;
				// Key-up events are never consumed; only the other actions are handled.
				if (event.getAction() == KeyEvent.ACTION_UP) return false;

				// This applies while the Boolean tag set by a tap in DragReorderTouchListener is
				// true. Up and down move the row one slot through moveCategory, and Enter or
				// center fall through to default handling. Every other key is consumed.
				if (v.getTag() != null && (Boolean) v.getTag()) {
					switch (event.getKeyCode()) {
						case KeyEvent.KEYCODE_DPAD_UP: {
							dialog.moveCategory(v, -1);
							return true;
						}
						case KeyEvent.KEYCODE_DPAD_DOWN: {
							dialog.moveCategory(v, 1);
							return true;
						}
						case KeyEvent.KEYCODE_ENTER:
						case KeyEvent.KEYCODE_DPAD_CENTER: {
							return false;
						}
						default: {
							return true;
						}
					}
				}
				// When the tag is false or unset, no key is consumed.
				break;
			}
			default: {
				n_2 dialog = (PlayerActivity) owner;
				if (event.getAction() == KeyEvent.ACTION_UP) return false;
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.onBackPressed();
					return true;
				}
				break;
			}
		}
		return false;
	}

}
