package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import app.dialogs.ParentPasswordConfirmListener;
import app.dialogs.PasswordVerifiedCallback;

/**
 * The parental lock in front of adult categories: once the parent password has been entered in
 * this run (unlocked) they open at once, before that the password is asked for first.
 */
public final class ParentalLock {
    // True while a password prompt is up; a new tap on a category clears it.
    public static boolean prompting;
    // True once the parent password was entered in this run.
    public static boolean unlocked;

    private ParentalLock() {
    }

    public static void runUnlocked(Activity activity, boolean locked, PasswordVerifiedCallback action) {
        if (!locked || ParentalLock.unlocked) {
            action.onPasswordVerified();
            return;
        }
        if (ParentalLock.prompting) {
            return;
        }
        ParentalLock.prompting = true;
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle("Parent password")
                .setView(password)
                .setPositiveButton(android.R.string.ok, new ParentPasswordConfirmListener(password, activity, action))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> ParentalLock.prompting = false)
                .show();
    }
}
