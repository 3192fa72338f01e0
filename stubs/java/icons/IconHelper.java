// Stand-in for Material's text-field icon helpers (IconHelper), renamed icons.IconHelper in this code: clickability, scale type and tint of an input's icon.
package icons;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class IconHelper {
    private IconHelper() {
    }

    /** The icon takes focus and clicks only while it has a click or long-click listener. */
    public static void updateLongClickable(CheckableImageButton icon, View.OnLongClickListener listener) {
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = listener != null;
        icon.setFocusable(clickable || longClickable);
        // Material makes the icon clickable only when it has a click listener, but here a
        // long-click listener alone also does.
        icon.setClickable(clickable || longClickable);
        icon.setLongClickable(longClickable);
    }

    public static ImageView.ScaleType toScaleType(int value) {
        switch (value) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    public static void applyIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint, PorterDuff.Mode mode) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null) {
            return;
        }
        drawable = drawable.mutate();
        if (tint != null) {
            drawable.setTintList(tint);
        }
        if (mode != null) {
            drawable.setTintMode(mode);
        }
        if (icon.getDrawable() != drawable) {
            icon.setImageDrawable(drawable);
        }
    }

    /** Tints the icon for its current state. */
    public static void refreshIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
        Drawable drawable = icon.getDrawable();
        if (drawable == null || tint == null) {
            return;
        }
        // The layout is ignored here, whereas Material merges its state, such as an error, with
        // the icon's before picking a color.
        drawable.mutate().setTint(tint.getColorForState(icon.getDrawableState(), tint.getDefaultColor()));
    }
}
