// Stand-in for TwoWayAdapterView's OnItemSelectedListener and OnItemClickListener, renamed app.widget.SelectionListener in this code (R8 dropped the unused view and id arguments).
package app.widget;

public interface SelectionListener {
    /** onItemSelected. */
    void onSelectionChanged(SelectableListView view, int position);

    /** onItemClick. */
    void onItemClick(SelectableListView view, int position);
}
