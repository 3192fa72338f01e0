// Stand-in for AndroidX BackStackRecord (a fragment transaction), renamed h1.a_2 in this code: b..e are the custom animations, e() adds an operation, d() commits.
package h1;

import java.util.ArrayList;

public final class a_2 {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;

    public final e0_2 manager;
    public int b;
    public int c;
    public int d;
    public int e;
    final ArrayList<Op> ops = new ArrayList<>();

    static final class Op {
        final int command;
        final int containerId;
        final p_2 fragment;

        Op(int command, int containerId, p_2 fragment) {
            this.command = command;
            this.containerId = containerId;
            this.fragment = fragment;
        }
    }

    public a_2(e0_2 manager) {
        this.manager = manager;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd). */
    public void e(int containerId, p_2 fragment, String tag, int command) {
        if (command != OP_ADD && command != OP_REPLACE) {
            throw new IllegalArgumentException("Unsupported fragment operation " + command);
        }
        this.ops.add(new Op(command, containerId, fragment));
    }

    /** commitInternal(allowStateLoss). */
    public int d(boolean allowStateLoss) {
        this.manager.enqueue(this);
        return -1;
    }
}
