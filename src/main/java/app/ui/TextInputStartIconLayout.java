/*
 * Horizontal LinearLayout that holds a checkable start icon and a prefix text view, placed at the
 * start of a TextInputLayout's frame. The constructor reads the icon tint, tint mode, drawable,
 * description, checkable flag, size and scale type, then the prefix's appearance, color and text,
 * from the styled attributes, and finally adds the icon and the prefix in that order.
 * setStartIconVisible, updatePrefixPadding and updateVisibility keep the children consistent: the
 * row shows when either child shows, and the prefix padding depends on whether the icon is
 * visible. getStartOffset reports the width the children take before the text.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evroza.oneori.R;

import common.StyledAttributes;
import compat.CompatTextView;
import icons.IconHelper;
import paint.TintModes;
import theme.ThemeHelper;


/**
 * Start icon and prefix text shown at the start of a text input.
 */
public final class TextInputStartIconLayout extends LinearLayout {
    public final CompatTextView prefixTextView;
    /**
     * Null when the styled text was empty; updateVisibility treats null as no prefix.
     */
    public CharSequence prefixText;
    /**
     * Hides the prefix even when prefixText is set.
     */
    public boolean prefixHidden;
    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTint;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Starts at 0, so any non-negative size other than 0 read in the constructor is applied to the
     * icon.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;

    public TextInputStartIconLayout(TextInputLayout textInputLayout, StyledAttributes tintTypedArray) {
        super(textInputLayout.getContext());
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new CompatTextView(getContext(), null);
        inputLayout = textInputLayout;
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        // In compact mode the icon's end margin is 0, which also lowers what getStartOffset adds
        // for the icon.
        if (ThemeHelper.isCompact(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // The listener field is still null at this point, so these steps clear the click and
        // long-click handlers and pass null to updateLongClickable, the same reset
        // setStartIconDrawable does for a null drawable.
        View.OnLongClickListener listener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.updateLongClickable(startIconView, listener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.updateLongClickable(startIconView, null);
        TypedArray typedArray = (TypedArray) tintTypedArray.array;
        if (typedArray.hasValue(69)) {
            startIconTint = ThemeHelper.getColorStateList(getContext(), tintTypedArray, 69);
        }
        if (typedArray.hasValue(70)) {
            startIconTintMode = TintModes.parse(typedArray.getInt(70, -1), null);
        }
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(tintTypedArray.getDrawable(66));
            // The description and the checkable flag are applied only when a drawable was given;
            // checkable defaults to true.
            if (typedArray.hasValue(65)) {
                CharSequence description = typedArray.getText(65);
                // This compares references, so an equal but distinct CharSequence is still set.
                if (startIconView.getContentDescription() != description) {
                    startIconView.setContentDescription(description);
                }
            }
            startIconView.setCheckable(typedArray.getBoolean(64, true));
        }
        // Defaults to the minimum touch target dimension, and a negative value throws. Example: a
        // size of 48 sets both the minimum width and the minimum height to 48 pixels.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (dimensionPixelSize != startIconSize) {
            startIconSize = dimensionPixelSize;
            startIconView.setMinimumWidth(dimensionPixelSize);
            startIconView.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(68)) {
            startIconScaleType = IconHelper.toScaleType(typedArray.getInt(68, -1));
            startIconView.setScaleType(startIconScaleType);
        }
        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        prefixTextView.setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
        prefixTextView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            prefixTextView.setTextColor(tintTypedArray.getColorStateList(61));
        }
        CharSequence text = typedArray.getText(59);
        // Empty text is stored as null, which hides the prefix, while the raw text is still put on
        // the view.
        prefixText = TextUtils.isEmpty(text) ? null : text;
        prefixTextView.setText(text);
        // Called before the children are added, so the row becomes GONE unless the icon or the
        // prefix is to be shown.
        updateVisibility();
        // The icon is added first, so it comes before the prefix in horizontal order.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Adds this view's start padding, the prefix's start padding and, when the icon is visible,
     * its measured width plus end margin. Example: padding 4, prefix padding 0 and a visible icon
     * 48 wide with margin 8 give 60. It reads measured width, so it is only meaningful after a
     * measure pass.
     */
    public final int getStartOffset() {
        int iconWidth;
        if (this.startIconView.getVisibility() == VISIBLE) {
            iconWidth = this.startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)
                    this.startIconView.getLayoutParams()).getMarginEnd();
        } else {
            iconWidth = 0;
        }
        int paddingStart = getPaddingStart();
        return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
    }

    public final void setStartIconDrawable(Drawable drawable) {
        this.startIconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown and has its tint refreshed, while null hides the
        // icon and clears its listeners and content description.
        if (drawable != null) {
            IconHelper.applyIconTint(this.inputLayout, this.startIconView, this.startIconTint, this.startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconTint(this.inputLayout, this.startIconView, this.startIconTint);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener listener = this.startIconLongClickListener;
            this.startIconView.setOnClickListener(null);
            IconHelper.updateLongClickable(this.startIconView, listener);
            this.startIconLongClickListener = null;
            this.startIconView.setOnLongClickListener(null);
            IconHelper.updateLongClickable(this.startIconView, null);
            if (this.startIconView.getContentDescription() != null) {
                this.startIconView.setContentDescription(null);
            }
        }
    }

    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.w;
        // Does nothing until inputLayout.w is non-null, so calls made before then leave the
        // padding as it was.
        if (editText == null) {
            return;
        }
        int prefixTextViewPaddingStart = 0;
        // With the icon visible, the prefix gets no start padding; otherwise it takes the edit
        // text's start padding. Top and bottom follow the edit text's compound padding, and the
        // end uses a fixed dimension.
        if (!(this.startIconView.getVisibility() == VISIBLE)) {
            prefixTextViewPaddingStart = editText.getPaddingStart();
        }
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int endPadding = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(
                prefixTextViewPaddingStart,
                compoundPaddingTop,
                endPadding,
                compoundPaddingBottom);
    }

    public final void updateVisibility() {
        // Example: a prefix that is set and not hidden, with the icon GONE, makes both the prefix
        // and the row VISIBLE; with no prefix and no icon the row is GONE.
        int visibility = (this.prefixText == null || this.prefixHidden) ? View.GONE : View.VISIBLE;
        setVisibility(this.startIconView.getVisibility() == VISIBLE || visibility == VISIBLE ? View.VISIBLE : GONE);
        this.prefixTextView.setVisibility(visibility);
        this.inputLayout.q();
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on a real change, so repeating the same value skips the padding and visibility
        // updates.
        if (this.startIconView.getVisibility() == VISIBLE != visible) {
            this.startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
            return;
        }
    }

    @Override
    public final void onMeasure(int newWidthMeasureSpec, int newHeightMeasureSpec) {
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        // Padding is recomputed after every measure, because it depends on the edit text's current
        // padding and on the icon's visibility.
        updatePrefixPadding();
    }
}
