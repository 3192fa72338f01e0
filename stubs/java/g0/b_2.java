// Stand-in for AndroidX ResourcesCompat.FontCallback, renamed g0.b_2 in this code: h() is onFontRetrieved.
package g0;

import android.graphics.Typeface;

public abstract class b_2 {
    public abstract void h(Typeface typeface);
}
