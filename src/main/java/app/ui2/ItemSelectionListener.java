/*
 * Copies the ListView's selected row into its ItemAdapter so the adapter knows which row is
 * selected; any other adapter type makes the cast throw.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import app.ui.base.ItemAdapter;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ((ItemAdapter) adapterView.getAdapter()).setSelectedPosition(i);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
