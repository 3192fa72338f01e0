/*
 * Horizontal stepper built in code: a minus button, a numeric editor and a plus button inside a
 * rounded background. The current value is brought into minValue..maxValue by setValue, and after
 * a change updateText rewrites the editor while updateButtonStates dims and disables whichever
 * button cannot move further. Button clicks, long clicks and touches are handed to
 * StepClickListener, StepLongClickListener and one shared RepeatTouchListener; editor text and
 * focus changes go to ValueTextWatcher and FocusChangeDispatcher, and commitEditorText turns typed
 * text back into a clamped value.
 */
package com.calroria.numberselectorview;

import app.tasks.ValueRunnable;

import app.ui.FocusChangeDispatcher;
import ui.RepeatTouchListener;

import selector.StepClickListener;
import selector.StepLongClickListener;
import selector.StyleableAttrs;
import selector.ValueChangedListener;
import selector.ValueTextWatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evroza.oneori.R;

public class NumberSelectorView extends LinearLayout {
	
	public final TextView decrementButton;
	public final EditText valueEditor;
	public final TextView incrementButton;
	
	public int minValue = 0;
	public int maxValue = 100;
	public int stepValue = 1;
	/**
	 * setValue and the constructor clamp this into minValue..maxValue before it is shown.
	 */
	public int value = ZERO_VALUE;
	
	/**
	 * True only while updateText writes the editor, so a text watcher can tell that write from
	 * user typing.
	 */
	public boolean updatingText = false;
	public boolean editingEnabled = true;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public ValueRunnable valueRunnable;
	
	public NumberSelectorView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		
		// Load custom attributes (if provided)
		if (attrs != null) {
			// Attributes are read without a default style and the array is recycled in finally
			// even if a read throws.
			final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.STYLEABLE);
			try {
				// The defaults match the field initializers.
				minValue = typedArray.getInt(R.styleable.NumberSelectorView_nsvMinValue, ZERO_VALUE);
				maxValue = typedArray.getInt(R.styleable.NumberSelectorView_nsvMaxValue, ZERO_VALUE + 100);
				stepValue = typedArray.getInt(R.styleable.NumberSelectorView_nsvStepValue, ZERO_VALUE + 1);
				value = typedArray.getInt(R.styleable.NumberSelectorView_nsvValue, ZERO_VALUE);
				editingEnabled = typedArray.getBoolean(R.styleable.NumberSelectorView_nsvEditingEnabled, true);
			}
			finally {
				typedArray.recycle();
			}
		}
		// Example: min 0, max 100 and an XML value of 150 give 100; if min exceeds max the result
		// is min.
		value = Math.max(minValue, Math.min(maxValue, value)); // ensure initial value in range
		
		// Programmatic styling
		final int pad = dpToPx(4, context);
		final int btnSize = dpToPx(44, context);
		final int edgeMarginPx = dpToPx(8, context);
		// With weight sum 1 and the editor's weight 1, the editor fills all width left between the
		// two fixed 44 dp buttons.
		setWeightSum(1f);
		
		// Root style
		GradientDrawable root = new GradientDrawable();
		root.setShape(GradientDrawable.RECTANGLE);
		root.setCornerRadius(dpToPx(12, context));
		root.setColor(0xFFF5F5F5);
		root.setStroke(dpToPx(1, context), 0xFFDDDDDD);
		setBackground(root);
		setPadding(pad, pad, pad, pad);
		
		// Decrement button
		decrementButton = new TextView(context);
		decrementButton.setText("\u2212"); // minus sign
		decrementButton.setTextSize(22f);
		decrementButton.setTypeface(null, Typeface.BOLD);
		decrementButton.setTextColor(0xFF333333);
		decrementButton.setGravity(Gravity.CENTER);
		decrementButton.setClickable(true);
		decrementButton.setFocusable(true);
		decrementButton.setBackground(createButtonBackground(context));
		decrementButton.setLayoutParams(new LayoutParams(btnSize, btnSize, 0));
		
		// Value editor
		valueEditor = new EditText(context);
		valueEditor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
		valueEditor.setGravity(Gravity.CENTER);
		valueEditor.setTextSize(16f);
		valueEditor.setTypeface(null, Typeface.BOLD);
		valueEditor.setTextColor(0xFF111111);
		valueEditor.setBackground(null);
		valueEditor.setSingleLine(true);
		// Increase or adjust the digit limit if you need more room
		int maxDigits = Math.max(String.valueOf(maxValue).length() + (minValue < ZERO_VALUE ? 1 : 0), 4);
		// The filter limits the count of typed characters, not the numeric range; range is applied
		// when the text is committed.
		valueEditor.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxDigits) });
		LayoutParams editParams = new LayoutParams(0, btnSize, 1f);
		editParams.setMargins(edgeMarginPx, 0, edgeMarginPx, 0);
		valueEditor.setLayoutParams(editParams);
		
		// Increment button
		incrementButton = new TextView(context);
		incrementButton.setText("+");
		incrementButton.setTextSize(22f);
		incrementButton.setTypeface(null, Typeface.BOLD);
		incrementButton.setTextColor(0xFF333333);
		incrementButton.setGravity(Gravity.CENTER);
		incrementButton.setClickable(true);
		incrementButton.setFocusable(true);
		incrementButton.setBackground(createButtonBackground(context));
		incrementButton.setLayoutParams(new LayoutParams(btnSize, btnSize, 0));
		
		// Add children
		addView(decrementButton);
		addView(valueEditor);
		addView(incrementButton);
		
		// Click listeners
		decrementButton.setOnClickListener(new StepClickListener(this, 0));
		incrementButton.setOnClickListener(new StepClickListener(this, 1));
		decrementButton.setOnLongClickListener(new StepLongClickListener(this, 0));
		incrementButton.setOnLongClickListener(new StepLongClickListener(this, 1));
		// One RepeatTouchListener instance serves both buttons.
		RepeatTouchListener repeat = new RepeatTouchListener(1, this);
		decrementButton.setOnTouchListener(repeat);
		incrementButton.setOnTouchListener(repeat);
		
		// Text watching
		valueEditor.addTextChangedListener(new ValueTextWatcher(this, 0));
		valueEditor.setOnFocusChangeListener(new FocusChangeDispatcher(2, this));
		
		// The initial sync runs last so the editor shows the clamped value, the buttons reflect
		// it, and the editor's input type set above is replaced when editing is disabled.
		updateText();
		updateButtonStates();
		updateEditState();
	}
	
	public static int dpToPx(float dp, Context ctx) {
		// Example: 44 dp at density 2.75 gives 121 px; 4 dp gives 11 px after rounding.
		return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
	}
	
	/**
	 * A new drawable is built per call so each button keeps its own state.
	 */
	public static StateListDrawable createButtonBackground(Context ctx) {
		// Pressed state
		GradientDrawable pressed = new GradientDrawable();
		pressed.setShape(GradientDrawable.RECTANGLE);
		pressed.setCornerRadius(dpToPx(8, ctx));
		pressed.setColor(0xFFE0E8FF);
		pressed.setStroke(dpToPx(2, ctx), 0xFF4B6BFF);
		// Focused state (keyboard / D-pad)
		GradientDrawable focused = new GradientDrawable();
		focused.setShape(GradientDrawable.RECTANGLE);
		focused.setCornerRadius(dpToPx(8, ctx));
		focused.setColor(0xFFEEF2FF);
		focused.setStroke(dpToPx(2, ctx), 0xFF4B6BFF);
		// Normal state
		GradientDrawable normal = new GradientDrawable();
		normal.setShape(GradientDrawable.RECTANGLE);
		normal.setCornerRadius(dpToPx(8, ctx));
		normal.setColor(0xFFFFFFFF);
		normal.setStroke(dpToPx(1, ctx), 0xFFDDDDDD);
		StateListDrawable sld = new StateListDrawable();
		// A StateListDrawable uses the first matching entry, so pressed wins over focused and the
		// empty state set, added last, matches everything else.
		sld.addState(new int[] { android.R.attr.state_pressed }, pressed);
		sld.addState(new int[] { android.R.attr.state_focused }, focused);
		sld.addState(new int[] {}, normal);
		return sld;
	}
	
	public final void updateEditState() {
		// Guards calls made before the editor field is assigned.
		if (valueEditor == null) return;
		valueEditor.setFocusable(editingEnabled);
		valueEditor.setFocusableInTouchMode(editingEnabled);
		valueEditor.setClickable(editingEnabled);
		valueEditor.setLongClickable(editingEnabled);
		valueEditor.setCursorVisible(editingEnabled);
		// Disabled editing sets TYPE_NULL and grey text and drops focusability, so key and touch
		// focus skip the editor.
		valueEditor.setInputType(editingEnabled ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_NULL);
		valueEditor.setTextColor(editingEnabled ? 0xFF111111 : 0xFF888888);
	}
	
	/**
	 * Sets value clamped to range.
	 */
	public void setValue(int newValue) {
		// Example: min 0, max 10, setValue(15) stores 10; a call that clamps to the current value
		// returns without redrawing anything.
		int clamped = Math.max(minValue, Math.min(maxValue, newValue));
		if (clamped == value) return;
		value = clamped;
		updateText();
		updateButtonStates();
	}
	
	public int getValue() {return value;}
	public int getMinValue() {return minValue;}
	public int getMaxValue() {return maxValue;}
	public int getStepValue() {return stepValue;}
	
	public void setEditingEnabled(boolean enabled) {
		this.editingEnabled = enabled;
		updateEditState();
	}
	
	public void setMinValue(int min) {
		this.minValue = min;
		// setValue returns early when the value stays the same, so the buttons are refreshed
		// separately to reflect the new bound.
		setValue(value); // re-clamp
		updateButtonStates();
	}
	
	public void setMaxValue(int max) {
		this.maxValue = max;
		setValue(value);
		updateButtonStates();
	}
	
	/**
	 * Steps below 1 are raised to 1, so setStepValue(0) or setStepValue(-3) stores 1.
	 */
	public void setStepValue(int step) {this.stepValue = Math.max(1, step);}
	
	public void setOnValueChangedListener(ValueChangedListener l) {}
	
	public final void updateText() {
		updatingText = true;
		String txt = String.valueOf(value);
		valueEditor.setText(txt);
		// Puts the cursor after the last digit.
		valueEditor.setSelection(valueEditor.getText().length());
		updatingText = false;
	}
	
	/**
	 * The editor lost the focus: the typed number becomes the value, brought into range; text
	 * that is no number shows the value again.
	 */
	public final void commitEditorText() {
		try {
			// Empty text, a lone minus sign or a number outside the int range throws
			// NumberFormatException; "250" with max 100 stores 100.
			setValue(Integer.parseInt(valueEditor.getText().toString().trim()));
		} catch (NumberFormatException e) {
			// not a number: the shown text goes back to the value below
		}
		// Runs in both cases, so the editor always ends up showing the stored value, even when
		// setValue made no change.
		updateText();
	}
	
	public final void updateButtonStates() {
		// At value == minValue the minus button drops to 35% opacity and stops taking clicks and
		// long clicks; the plus button mirrors this at maxValue.
		boolean canDec = value > minValue;
		boolean canInc = value < maxValue;
		decrementButton.setAlpha(canDec ? 1f : 0.35f);
		decrementButton.setClickable(canDec);
		decrementButton.setLongClickable(canDec);
		incrementButton.setAlpha(canInc ? 1f : 0.35f);
		incrementButton.setClickable(canInc);
		incrementButton.setLongClickable(canInc);
	}
	
	/**
	 * Base for the attribute defaults in the constructor, which equal the field initializers.
	 */
	public static final int ZERO_VALUE = 0;
}
