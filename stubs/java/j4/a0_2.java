// Stand-in for AndroidX RecyclerView.Adapter, renamed j4.a0_2 in this code: a() item count, c() bind, d() create a holder; a (field) tells the lists showing it of changes.
package j4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class a0_2 {
    public final Observable a = new Observable();

    /** AdapterDataObservable: the lists showing this adapter. */
    public static final class Observable {
        public final ArrayList<RecyclerView> lists = new ArrayList<>();

        /** notifyChanged. */
        public void b() {
            for (RecyclerView list : new ArrayList<>(this.lists)) {
                list.rebuild();
            }
        }
    }

    /** getItemCount. */
    public abstract int a();

    /** onBindViewHolder. */
    public abstract void c(x0_2 holder, int position);

    /** onCreateViewHolder (one view type). */
    public abstract x0_2 d(ViewGroup parent);
}
