/*
 * Callback contract that delivers a command string together with its Bundle arguments.
 */
package app.callback;

import android.os.Bundle;

public interface StringBundleCallback {

    void onStringBundle ( String command, Bundle args );
}
