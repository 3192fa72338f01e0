// Stand-in for TwoWayAdapterView's item listener, renamed widget.ItemSelectionListener in this code (R8 dropped the unused view and id arguments): the grid's click and selection listeners are of this type.
package widget;

public interface ItemSelectionListener {
    void onItemSelected(SelectableListView view, int position);
}
