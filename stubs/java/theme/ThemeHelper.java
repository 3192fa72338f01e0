// Stand-in for Material's MaterialResources, renamed theme.ThemeHelper in this code.
package theme;

import android.content.Context;
import android.content.res.ColorStateList;

import common.StyledAttributes;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** Whether the font scale is at least 1.3, where icons lose their end margin. */
    public static boolean isCompact(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        int resId = attributes.array.getResourceId(index, 0);
        if (resId != 0) {
            ColorStateList list = context.getColorStateList(resId);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }
}
