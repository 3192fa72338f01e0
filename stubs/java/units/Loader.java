// Stand-in for KProgressHUD's Helper, renamed units.Loader in this code: dp to pixels.
package units;

import android.content.Context;

public final class Loader {
    private Loader() {
    }

    public static int dpToPx(float dp, Context context) {
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }
}
