/*
 * Applies a materialThemeOverlay taken from attributes or style by wrapping the context in a c_2
 * for that overlay, then reapplies the view's own theme on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evroza.oneori.R;

import l.c_2;

public abstract class ThemeOverlayUtils {
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

  public static Context getThemedContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int themeOverlayId = ta.getResourceId(0, 0);
    ta.recycle();
    // Wrapping is skipped when the context is already a c_2 whose a field equals this overlay, so
    // nesting does not stack the same overlay twice.
    boolean isMaterialThemedContext = context instanceof c_2;
    if (themeOverlayId != 0
        && !(isMaterialThemedContext
            && ((c_2) context).a == themeOverlayId)) {
      Context contextThemeWrapper = new c_2(context, themeOverlayId);
      ta = context.obtainStyledAttributes(attrs, themeAttrs);
      int themeResourceId = ta.getResourceId(0, 0);
      int fallbackThemeResourceId = ta.getResourceId(1, 0);
      ta.recycle();
      // android:theme takes priority, and the app theme attribute is used only when it is absent;
      // for example, values 0 and X give X.
      themeResourceId = themeResourceId != 0 ? themeResourceId : fallbackThemeResourceId;
      if (themeResourceId != 0) {
        // Forcing the style lets the view's explicit theme override values from the overlay.
        contextThemeWrapper.getTheme().applyStyle(themeResourceId, true);
      }
      return contextThemeWrapper;
    } else {
      return context;
    }
  }
}
