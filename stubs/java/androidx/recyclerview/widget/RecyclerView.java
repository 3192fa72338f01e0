// Stand-in for androidx.recyclerview.widget.RecyclerView: the app reaches it through renamed members (j4 adapter/holder, B0, d0) the real class lacks. A scrolling list that makes one holder per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import j4.a0_2;
import j4.x0_2;

public class RecyclerView extends ScrollView {
    /** Set while item animations are posted. */
    public boolean B0;
    /** The item animator. */
    public j4.f0_2 d0;
    public final LinearLayout items;
    public LinearLayoutManager layoutManager;
    public a0_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.items = new LinearLayout(context);
        this.items.setOrientation(LinearLayout.VERTICAL);
        addView(this.items, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
        this.items.setOrientation(manager != null && manager.orientation == LinearLayoutManager.HORIZONTAL
                ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void setAdapter(a0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.lists.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.lists.add(this);
        }
        rebuild();
    }

    public a0_2 getAdapter() {
        return this.adapter;
    }

    /** Makes and binds a holder for every item (the lists here are short). */
    public void rebuild() {
        this.items.removeAllViews();
        if (this.adapter == null) {
            return;
        }
        int count = this.adapter.a();
        for (int position = 0; position < count; position++) {
            x0_2 holder = this.adapter.d(this.items);
            holder.position = position;
            // Attached before binding, so a bind that asks for focus gets it.
            this.items.addView(holder.a);
            this.adapter.c(holder, position);
        }
    }
}
