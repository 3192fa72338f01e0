/*
 * Returns the clicked option to the caller of an ItemListDialog as an activity result and closes
 * the dialog. The position indexes keys and values in parallel, so both arrays must cover every
 * list position.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evroza.app.dialog.ItemListDialog;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
	public final ItemListDialog dialog;
	public final String[] keys;
	public final String[] values;

	public ItemSelectListener(ItemListDialog dialog, String[] keys, String[] values) {
		this.dialog = dialog;
		this.keys = keys; this.values = values;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int i, long id) {
		int requestCode = ItemListDialog.requestCode;
		Intent data = new Intent();
		var dialog = this.dialog;
		// Without a tagSource the result is still RESULT_OK, but the Intent carries no extras.
		if (dialog.tagSource != null) {
			data.putExtra("TAG", dialog.tag);
			data.putExtra("SELECTED_KEY", keys[i]);
			data.putExtra("SELECTED_VALUE", values[i]);
		}
		dialog.setResult(Activity.RESULT_OK, data);
		dialog.finish();
	}
}
