// Stand-in for AndroidX AppCompat's ContextThemeWrapper, renamed l.c_2 in this code: a (field) is the theme resource it wraps.
package l;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
