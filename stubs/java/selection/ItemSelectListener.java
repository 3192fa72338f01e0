// Stand-in for TwoWayAdapterView's item listener, renamed selection.ItemSelectListener in this code.
package selection;

public interface ItemSelectListener {
    void onItemSelected(SelectableList list, int position);
}
