// Stand-in for TwoWayGridView's adapter-view base (TwoWayAdapterView), renamed widget.SelectableListView in this code; one view (com.jess.ui.TwoWayGridView) is all three names.
package widget;

public interface SelectableListView extends app.widget.SelectableListView, selection.SelectableList {
}
