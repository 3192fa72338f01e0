// Stand-in for TwoWayGridView's adapter-view base (TwoWayAdapterView), renamed selection.SelectableList in this code.
package selection;

public interface SelectableList {
    Object getSelectedItem();
}
