// Stand-in for com.jess.ui.TwoWayGridView (no artifact is served): a grid on android.widget.GridView with the renamed TwoWayAdapterView listeners the app uses.
package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import app.widget.ListResetListener;
import app.widget.SelectionListener;

import widget.ItemSelectionListener;
import widget.SelectableListView;

public class TwoWayGridView extends FrameLayout implements SelectableListView {
    public final GridView grid;
    private ItemSelectionListener clickListener;
    private ItemSelectionListener selectedListener;
    private ListResetListener resetListener;
    // The last clicked position, for when the grid (in touch mode) keeps no selection.
    private int clickedPosition = -1;

    public TwoWayGridView(Context context) {
        this(context, null);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoWayGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Layout attributes reach only this FrameLayout, and the inner GridView is built without
        // them, so grid attributes from XML are not applied; it also scrolls only vertically,
        // unlike the library's grid, which can also scroll horizontally.
        super(context, attrs, defStyleAttr);
        this.grid = new GridView(context);
        this.grid.setNumColumns(GridView.AUTO_FIT);
        this.grid.setFocusable(true);
        this.grid.setOnItemClickListener((parent, view, position, id) -> performClickAt(view, position, id));
        this.grid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (TwoWayGridView.this.selectedListener != null) {
                    TwoWayGridView.this.selectedListener.onItemSelected(TwoWayGridView.this, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (TwoWayGridView.this.resetListener != null) {
                    TwoWayGridView.this.resetListener.onListReset(TwoWayGridView.this);
                }
            }
        });
        addView(this.grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        this.grid.setAdapter(adapter);
    }

    @Override
    public ListAdapter getAdapter() {
        return this.grid.getAdapter();
    }

    public void setNumColumns(int columns) {
        this.grid.setNumColumns(columns);
    }

    public void setSelection(int position) {
        this.grid.setSelection(position);
    }

    public int getSelectedItemPosition() {
        int position = this.grid.getSelectedItemPosition();
        // Unlike the library's view, which gives -1 when nothing is selected, as in touch mode,
        // this falls back to the last clicked position: after a click at 5, it gives 5.
        return position >= 0 ? position : this.clickedPosition;
    }

    @Override
    public Object getSelectedItem() {
        int position = getSelectedItemPosition();
        ListAdapter adapter = getAdapter();
        return adapter == null || position < 0 || position >= adapter.getCount() ? null : adapter.getItem(position);
    }

    public void setOnItemClickListener(ItemSelectionListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemClickListener(SelectionListener listener) {
        this.clickListener = listener == null ? null : (view, position) -> listener.onItemClick(this, position);
    }

    public void setOnItemSelectedListener(ItemSelectionListener listener) {
        this.selectedListener = listener;
        this.resetListener = listener instanceof ListResetListener ? (ListResetListener) listener : null;
    }

    public void setOnItemSelectedListener(SelectionListener listener) {
        this.selectedListener = listener == null ? null : (view, position) -> listener.onSelectionChanged(this, position);
        this.resetListener = listener instanceof ListResetListener ? (ListResetListener) listener : null;
    }

    public ItemSelectionListener getOnItemSelectedListener() {
        return this.selectedListener;
    }

    /**
     * performItemClick. On a D-pad the clicked item is the selected one, so the selection moves
     * to it first (callers read getSelectedItem in their click listener).
     */
    public boolean performClickAt(View view, int position, long id) {
        if (this.clickListener == null) {
            return false;
        }
        this.clickedPosition = position;
        if (position >= 0 && this.grid.getSelectedItemPosition() != position) {
            this.grid.setSelection(position);
        }
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        this.clickListener.onItemSelected(this, position);
        return true;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        super.setOnFocusChangeListener(listener);
        // The inner grid takes the focus, so its changes are reported as the grid view's own.
        this.grid.setOnFocusChangeListener(listener == null ? null : (view, hasFocus) -> listener.onFocusChange(this, hasFocus));
    }
}
