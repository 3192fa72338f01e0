// Stand-in for TwoWayAdapterView.OnItemSelectedListener's onNothingSelected, renamed app.widget.ListResetListener in this code.
package app.widget;

public interface ListResetListener {
    void onListReset(SelectableListView view);
}
