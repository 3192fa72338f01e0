/*
 * Abstract AccountBaseActivity subclass whose constructor always passes 0 to its superclass.
 */
package app.dialogs;

import app.ui2.AccountBaseActivity;

public abstract class BaseDialog extends AccountBaseActivity {
	protected BaseDialog() {
		super(0);
	}
}
