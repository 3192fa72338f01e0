package app.ui.base;

import android.content.Context;
import android.widget.BaseAdapter;

import com.calroria.xtream.api.model.BaseCategory;
import com.calroria.xtream.api.model.IBaseStream;
import com.garmenix.lib.api.model.SortedCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The app's list adapter: a list of rows, the row the user has on it (selectedPosition, -1 for
 * none) and the user's sort order. The rows keep the order they were given in, so the default
 * sort can bring it back.
 */
public abstract class ItemAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList items;
    public ArrayList givenItems;
    public int selectedPosition = -1;
    // Rows at the top that sorting leaves in place (a screen's own entries before the panel's).
    public int fixedRows;

    public ItemAdapter(Context context, List items) {
        this.context = context;
        this.items = new ArrayList();
        this.givenItems = new ArrayList();
        if (items != null) {
            this.items.addAll(items);
            this.givenItems.addAll(items);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * A position outside the rows (such as -1 for no selection) gives null.
     */
    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= this.items.size()) {
            return null;
        }
        return this.items.get(position);
    }

    public void setItems(List items) {
        this.items = new ArrayList();
        this.givenItems = new ArrayList();
        if (items != null) {
            this.items.addAll(items);
            this.givenItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public final void addItems(List items) {
        this.items.addAll(items);
        this.givenItems.addAll(items);
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The sort behind a sort menu entry: 1 by name, 2 by date added; null keeps the given order.
     */
    public Comparator comparator(int sortMode) {
        if (sortMode == 1) {
            return Comparator.comparing(ItemAdapter::nameOf, String.CASE_INSENSITIVE_ORDER);
        }
        if (sortMode == 2) {
            return Comparator.comparing(ItemAdapter::addedOf);
        }
        return null;
    }

    /**
     * Sorts the rows as a sort menu entry "sortMode|descending" asks; the last argument is the
     * default-argument mask of the original call and changes nothing.
     */
    public final void sort(int sortMode, int descending, int mask) {
        ArrayList rows = new ArrayList(this.givenItems);
        int fixed = Math.min(this.fixedRows, rows.size());
        List sortable = rows.subList(fixed, rows.size());
        Comparator comparator = comparator(sortMode);
        if (comparator != null) {
            sortable.sort(comparator);
        }
        if (descending == 1) {
            Collections.reverse(sortable);
        }
        this.items = rows;
        notifyDataSetChanged();
    }

    public final void clearSort() {
        sort(0, 0, 0);
    }

    public static String nameOf(Object item) {
        String name = null;
        if (item instanceof IBaseStream) {
            name = ((IBaseStream) item).getName();
        } else if (item instanceof SortedCategory) {
            name = ((SortedCategory) item).getName();
        } else if (item instanceof BaseCategory) {
            name = ((BaseCategory) item).getCategoryName();
        }
        return name == null ? "" : name;
    }

    public static String addedOf(Object item) {
        String added = item instanceof IBaseStream ? ((IBaseStream) item).getDateAdded() : null;
        return added == null ? "" : added;
    }
}
