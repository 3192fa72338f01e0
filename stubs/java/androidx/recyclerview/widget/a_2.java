// Stand-in for a renamed AndroidX RecyclerView.LayoutManager helper, androidx.recyclerview.widget.a_2 in this code: M(view) is the item's position.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    /** getPosition. */
    public static int M(View view) {
        return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
    }
}
