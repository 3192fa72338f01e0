/*
 * Callback contract that receives a single Bundle result through onBundle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle result);
}
