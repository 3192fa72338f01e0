package com.calroria.logibutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evroza.oneori.R;

import attrs.ButtonAttrs;

/**
 * Custom Android TextView replacement that tints compound drawables and
 * applies focused / unfocused colors based on focus state, optionally
 * switching to a bold typeface while focused.
 * Use it instead of AppCompatTextView in XML layouts. Example:
 * <pre>
 * {@code
 * <com.calroria.logibutton.LogiButton
 *         android:id="@+id/button"
 *         android:layout_width="wrap_content"
 *         android:layout_height="wrap_content"
 *         android:textColor="#000000"
 *         android:background="@drawable/item_button_bg" />
 * }
 * </pre>
 */
public class LogiButton extends AppCompatTextView {
	/**
	 * Both colors are fixed at construction and never change afterwards; the tint list and focus
	 * handling below read only these fields.
	 */
	public final int focusedColor;
	public final int unfocusedColor;
	public final boolean bold;
	
	public LogiButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, ButtonAttrs.STYLEABLE, 0, 0);
		try {
			bold = typedArray.getBoolean(R.styleable.LogiButton_logiBold, false);
			focusedColor = typedArray.getColor(R.styleable.LogiButton_logiFocusedColor, Color.BLACK);
		}
		finally {
			typedArray.recycle();
		}
		// Read after super() has applied the XML attributes, so this is the inflated text color;
		// later setTextColor calls do not change it.
		unfocusedColor = getCurrentTextColor();
	}
	
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The first matching state wins, so the empty set must stay last as the unfocused
		// fallback.
		final int[][] states = new int[][] { new int[] { android.R.attr.state_focused }, new int[0] };
		final int[] colors = new int[] { focusedColor, unfocusedColor };
		setCompoundDrawableTintList(new ColorStateList(states, colors));
	}
	
	@Override
	public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		final boolean bold = this.bold;
		if (focused) {
			setTextColor(focusedColor);
			// The typeface is touched only when the bold attribute is set; otherwise any typeface
			// set elsewhere is kept.
			if (bold) {
				setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			}
		}
		else {
			setTextColor(unfocusedColor);
			if (bold) {
				setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			}
		}
	}
}
