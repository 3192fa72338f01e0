/*
 * Keeps a mode and an item list and hands the list on: invoke passes it to a listener's x method,
 * and c passes it with the target to session.l in each mode branch.
 */
package app.core;

import java.util.List;

import app.core.g2_2;
import app.core.t1_2;
import app.core.t3_2;

public final class ItemListDispatcher implements t3_2, s1.l_2 {

    public final int mode;

    public final List items;

    /**
     * Stores the given reference, so later changes to that list show through items.
     */
    public ItemListDispatcher(int mode, l7.a2_2 items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public void invoke(Object listener) {
        List list = this.items;
        ((p1.w0_2) listener).x(list);
    }

    @Override
    public Object c(g2_2 session, t1_2 target, int code) {
        switch (mode) {
            case 0:
                return session.l(target, items);
            default:
                return session.l(target, items);
        }
    }
}
