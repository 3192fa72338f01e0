/*
 * Receives category request results for a MoveAndHideCategoryDialog, with mode choosing the
 * behavior. In mode 0 the SortedCategory list becomes CategoryItem objects, and each item becomes
 * an inflated row added to the dialog's container LinearLayout. Each row is tagged with its item
 * so that FinishOrSaveClickListener can read the order back from the children. Errors show a toast
 * only in mode 0, while onFinish hides the progress indicator in every mode, including mode 1,
 * which the save request passes.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ApiCallback;
import app.ui.ActionClickListener;
import app.ui.adapter.ClickHandler;

import com.evroza.app.dialog.MoveAndHideCategoryDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.SortedCategory;

import java.util.ArrayList;
import java.util.List;

public final class CategoryLoadCallback extends ApiCallback {
	public final int mode;
	public final MoveAndHideCategoryDialog dialog;

	public CategoryLoadCallback(MoveAndHideCategoryDialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
    public final void onFinish() {
		switch (mode) {
			case 0: {
				dialog.showProgress(false);
				break;
			}
			default: {
				dialog.showProgress(false);
				break;
			}
		}
	}

	@Override
    public void onError(int code, Throwable error) {
		switch (mode) {
			case 0: {
				dialog.showToast(error.getMessage());
				break;
			}
		}
	}

	@Override
	public void onItemsLoaded(List data) {
		switch (mode) {
			case 0: {
				var categories = new ArrayList<CategoryItem>();
				// The unchecked cast means an element that is not a SortedCategory fails with
				// ClassCastException here.
				for (var c: (List<SortedCategory>) data) {
					var name = c.getName();
					var hidden = c.isHidden();
					c.getCategoryOrder();
					var item = new CategoryItem();
					item.name = name;
					item.hidden = hidden;
					item.category = c;
					categories.add(item);
				}
				// Rows are added in list order, so the container's child order starts as the order
				// received.
				for (CategoryItem cat : categories) {
					var dialog = this.dialog;
					// The row is not attached on inflate, because its layout params are replaced
					// below before addView.
					var v = LayoutInflater.from(dialog).inflate(R.layout.item_sort_hide, (LinearLayout) dialog.container, false);
					v.setTag(cat);
					var text = v.<TextView>findViewById(R.id.txtName);
					text.setText(cat.name);
					// The label's selected state mirrors the hidden flag, alongside the visibility
					// icon chosen below.
					text.setSelected(cat.hidden);
					var lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(0, 0, 0, dialog.getResources().getDimensionPixelOffset(R.dimen._3sdp));
					v.setLayoutParams(lp);
					var v_hide = v.<ImageView>findViewById(R.id.btnVisibility);
					v_hide.setOnClickListener(new ClickHandler(cat, text, v_hide, 1));
					v_hide.setImageResource(cat.hidden ? R.drawable.ic_visibile : R.drawable.ic_invisibile);
					var v_move = v.findViewById(R.id.btnMove);
					v_move.setOnClickListener(new ActionClickListener(7, text));
					// D-pad moves and drag reordering both act on the same container children that
					// the save step later walks.
					v_move.setOnKeyListener(new NavigationKeyListener(dialog, 0));
					v_move.setOnTouchListener(new DragReorderTouchListener(dialog, text));
					((LinearLayout) dialog.container).addView(v);
				}
				break;
			}
		}
	}
}
