/*
 * Touch handler for a row's move button that lets the user drag the row within the activity's
 * container LinearLayout. A press records the start position and index, and movement past 10
 * pixels starts a drag that shifts the row and slides the rows it passes. Release resets all
 * translations and posts a DeferredAction with the target index. A release without a drag instead
 * toggles the button's Boolean tag, which NavigationKeyListener checks before D-pad moves, and the
 * label's activated state.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DeferredAction;
import app.ui2.AccountBaseActivity;

public final class DragReorderTouchListener implements View.OnTouchListener {
	public final AccountBaseActivity list;
	public final TextView label;
	public float startY, itemHeight;
	public int startIndex, targetIndex;
	public boolean dragging, scheduled;

	public DragReorderTouchListener(AccountBaseActivity list, TextView label) {
		this.list = list;
		this.label = label;
		dragging = false;
		scheduled = false;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// The touched view is the button; its parent is the row that moves.
		View dragged = (View) v.getParent();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				startY = event.getRawY();
				itemHeight = dragged.getHeight();
				startIndex = targetIndex = ((LinearLayout) list.container).indexOfChild(dragged);
				dragging = false; scheduled = false;
				// Stops the row's ancestors from intercepting the gesture until up or cancel
				// releases it.
				v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			}
			case MotionEvent.ACTION_MOVE: {
				float dy = event.getRawY() - startY;
				if (!dragging && Math.abs(dy) < 10) return true;
				dragging = true;
				dragged.setTranslationY(dy);
				dragged.setElevation(16);
				dragged.setAlpha(.85f);

				// Counts rows crossed, rounded: with 60-pixel rows a dy of 95 gives 1.58, so
				// offset 2, then clamped to the valid child range.
				int offset = Math.round(dy / itemHeight);
				int newIndex = Math.max(0, Math.min(startIndex + offset, ((LinearLayout) list.container).getChildCount() - 1));

				for (int i = 0; i < ((LinearLayout) list.container).getChildCount(); i++) {
					View child = ((LinearLayout) list.container).getChildAt(i);
					if (child == dragged) continue;
					// Rows between the old and new slots shift one row height toward the vacated
					// slot; every other row returns to 0, so dragging back undoes earlier shifts.
					if (startIndex < newIndex && i > startIndex && i <= newIndex)
						child.setTranslationY(-itemHeight);
					else if (startIndex > newIndex && i >= newIndex && i < startIndex)
						child.setTranslationY(itemHeight);
					else
						child.setTranslationY(0);
				}
				targetIndex = newIndex;
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				v.getParent().getParent().requestDisallowInterceptTouchEvent(false);
				if (dragging) {
					for (int i = 0; i < ((LinearLayout) list.container).getChildCount(); i++)
						((LinearLayout) list.container).getChildAt(i).setTranslationY(0);
					dragged.setElevation(0);
					dragged.setAlpha(1);

					// scheduled stops one gesture from posting the move twice; the next press
					// resets it.
					if (targetIndex != startIndex && !scheduled) {
						scheduled = true;
						((LinearLayout) list.container).post(new DeferredAction(this, dragged, targetIndex, 5));
					}
				} else {
					boolean newState = !(v.getTag() != null && (Boolean) v.getTag());
					v.setTag(newState);
					label.setActivated(newState);
				}
				dragging = false;
				return true;
			}
		}
		return false;
	}
}
