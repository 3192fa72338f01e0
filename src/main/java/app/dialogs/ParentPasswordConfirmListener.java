/*
 * Dialog button handler that compares the entered text with the parent password of the logged-in
 * account. On a match it sets the global ParentalLock.unlocked flag and then runs the optional
 * PasswordVerifiedCallback. Otherwise it shows a long invalid-password toast and leaves the lock
 * state unchanged.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.evroza.app.App;
import com.evroza.oneori.R;

import app.util.ParentalLock;

public final class ParentPasswordConfirmListener implements DialogInterface.OnClickListener {
	public final EditText passwordField;
	public final Activity activity;
	public final PasswordVerifiedCallback callback;

	public ParentPasswordConfirmListener(EditText passwordField, Activity activity, PasswordVerifiedCallback callback) {
		this.passwordField = passwordField;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (passwordField.getText() != null && passwordField.getText().toString().equals(App.instance.login.getParentPassword())) {
			// The flag is set before the callback runs, so code called from the callback already
			// sees the lock open.
			ParentalLock.unlocked = true;
			if (callback != null) callback.onPasswordVerified();
		} else
			Toast.makeText(activity, activity.getString(R.string.invalid_password), Toast.LENGTH_LONG).show();
	}
}
