package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import app.dialogs.ParentPasswordConfirmListener;
import app.dialogs.PasswordVerifiedCallback;

/**
 * The parental lock in front of adult categories: once the parent password has been entered in
 * this run (Logger2.unlocked) they open at once, before that the password is asked for first.
 */
public final class Logger {
    // True while a password prompt is up; a new tap on a category clears it.
    public static boolean enabled;

    private Logger() {
    }

    public static void runOnLoad(Activity activity, boolean locked, PasswordVerifiedCallback action) {
        if (!locked || Logger2.unlocked) {
            action.onPasswordVerified();
            return;
        }
        if (Logger.enabled) {
            return;
        }
        Logger.enabled = true;
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle("Parent password")
                .setView(password)
                .setPositiveButton(android.R.string.ok, new ParentPasswordConfirmListener(password, activity, action))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> Logger.enabled = false)
                .show();
    }
}
