// Stand-in for a renamed AndroidX class shared by several R8-merged holders, l3.f_2 in this code: the software-keyboard controller of a view (display.ContentService), and a holder whose u field callers read back.
package l3;

import android.view.View;

public final class f_2 extends display.ContentService {
    public Object u;

    public f_2(View view) {
        super(view);
        this.u = view;
    }
}
