// Stand-in for AndroidX AppCompatActivity (with FragmentActivity), renamed h.h_2 in this code: the fragment manager and the app-chosen locale on top of c.n_2.
package h;

import android.content.Context;
import android.content.res.Configuration;

public class h_2 extends c.n_2 {
    private h1.e0_2 fragments;

    /** getSupportFragmentManager. */
    public final h1.e0_2 w() {
        if (this.fragments == null) {
            this.fragments = new h1.e0_2(this, null);
        }
        return this.fragments;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Locales set through n_2.i (setApplicationLocales) apply to every activity created after.
        l0.i locales = n_2.appLocales;
        if (locales != null && !locales.list.isEmpty()) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocales(locales.list);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onDestroy() {
        if (this.fragments != null) {
            this.fragments.destroy();
        }
        super.onDestroy();
    }
}
