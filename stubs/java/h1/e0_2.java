// Stand-in for AndroidX FragmentManager, renamed h1.e0_2 in this code: committed transactions run on the main thread and put each fragment's view into its container.
package h1;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    public final h.h_2 host;
    public final p_2 parent;
    /** The added fragments (FragmentStore). */
    public final Store c = new Store();
    /** isDestroyed. */
    public boolean G;
    final ArrayList<a_2> pending = new ArrayList<>();

    public e0_2(h.h_2 host, p_2 parent) {
        this.host = host;
        this.parent = parent;
    }

    public static final class Store {
        final ArrayList<p_2> added = new ArrayList<>();

        /** getFragments. */
        public List t() {
            return new ArrayList<>(this.added);
        }
    }

    void enqueue(a_2 transaction) {
        if (this.G) {
            return;
        }
        this.pending.add(transaction);
        new Handler(Looper.getMainLooper()).post(() -> x(true));
    }

    /** execPendingActions. */
    public boolean x(boolean allowStateLoss) {
        if (this.pending.isEmpty() || this.G) {
            return false;
        }
        ArrayList<a_2> run = new ArrayList<>(this.pending);
        this.pending.clear();
        for (a_2 transaction : run) {
            for (a_2.Op op : transaction.ops) {
                if (op.command == a_2.OP_REPLACE) {
                    for (p_2 old : new ArrayList<>(this.c.added)) {
                        if (old.containerId == op.containerId) {
                            remove(old);
                        }
                    }
                }
                // Only the transaction's enter animation, b, is used here; the other custom
                // animations, c to e, are ignored, unlike AndroidX, which also plays exit
                // animations.
                add(op.fragment, op.containerId, transaction.b);
            }
        }
        return true;
    }

    ViewGroup container(int containerId) {
        View root = this.parent == null ? this.host.getWindow().getDecorView() : this.parent.X;
        return root == null ? null : (ViewGroup) root.findViewById(containerId);
    }

    void add(p_2 fragment, int containerId, int enterAnim) {
        fragment.host = this.host;
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.added = true;
        fragment.removing = false;
        this.c.added.add(fragment);
        ViewGroup container = container(containerId);
        // Only onCreateView and then onViewCreated run in this stub; AndroidX also takes the
        // fragment through onAttach, onCreate, onStart and onResume.
        View view = fragment.onCreateView(LayoutInflater.from(this.host), container, null);
        fragment.X = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
                if (enterAnim != 0) {
                    view.startAnimation(AnimationUtils.loadAnimation(this.host, enterAnim));
                }
            }
            fragment.onViewCreated(view, null);
        }
    }

    void remove(p_2 fragment) {
        fragment.removing = true;
        if (fragment.childManager != null) {
            fragment.childManager.destroy();
        }
        // Only onDestroyView is called here; AndroidX also calls onDestroy and onDetach for a
        // fragment that is removed.
        fragment.onDestroyView();
        View view = fragment.X;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.X = null;
        fragment.added = false;
        fragment.host = null;
        this.c.added.remove(fragment);
    }

    public void destroy() {
        for (p_2 fragment : new ArrayList<>(this.c.added)) {
            remove(fragment);
        }
        this.pending.clear();
        this.G = true;
    }
}
