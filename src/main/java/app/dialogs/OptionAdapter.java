/*
 * List adapter for ItemListDialog options: each row shows the description at its position and is
 * marked activated when that position's value equals selectedValue. getCount uses keys.length, so
 * descriptions and values must have at least that many entries.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evroza.app.dialog.ItemListDialog;
import com.evroza.oneori.R;

public final class OptionAdapter extends ArrayAdapter<String> {
	public final String[] keys;
	public final String[] values;
	public final String selectedValue;

	public OptionAdapter(ItemListDialog context, String[] descriptions, String[] keys, String[] values, String selectedValue) {
		super(context, 0, descriptions);
		this.keys = keys;
		this.values = values;
		this.selectedValue = selectedValue;
	}

	@Override
	public final int getCount() {
		return keys.length;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, and activated is set on every bind, so a reused row does not
		// keep an earlier mark.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_option, parent, false);

		final String desc = getItem(position).toString();
		((TextView)convertView.findViewById(R.id.txtOption)).setText(desc);
		convertView.setActivated(values[position].equals(selectedValue));
		return convertView;
	}
}
