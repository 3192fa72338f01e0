/*
 * Notified by ParentPasswordConfirmListener after a correct parent password unlocks ParentalLock.
 */
package app.dialogs;

public interface PasswordVerifiedCallback {
	void onPasswordVerified();
}
