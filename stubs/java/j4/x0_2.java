// Stand-in for AndroidX RecyclerView.ViewHolder, renamed j4.x0_2 in this code: a is the item view, b() its adapter position.
package j4;

import android.view.View;

public class x0_2 {
    public final View a;
    public int position = -1;

    public x0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }

    /** getAdapterPosition. */
    public final int b() {
        return this.position;
    }
}
