// Stand-in for TwoWayGridView's adapter-view base (TwoWayAdapterView), renamed app.widget.SelectableListView in this code.
package app.widget;

import android.widget.ListAdapter;

public interface SelectableListView {
    ListAdapter getAdapter();
}
