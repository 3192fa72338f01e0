// Stand-in for AndroidX AppCompatDelegate, renamed h.n_2 in this code: application locales (static i) and a dialog's window feature request (h).
package h;

import android.app.Dialog;

import java.util.Locale;

public class n_2 {
    // Read by h_2 when an activity attaches its base context.
    public static volatile l0.i appLocales;

    public final Dialog dialog;

    public n_2(Dialog dialog) {
        this.dialog = dialog;
    }

    /** setApplicationLocales. */
    public static void i(l0.i locales) {
        appLocales = locales;
        if (locales != null && !locales.list.isEmpty()) {
            Locale.setDefault(locales.list.get(0));
        }
    }

    /** requestWindowFeature. */
    public boolean h(int featureId) {
        return this.dialog.requestWindowFeature(featureId);
    }
}
