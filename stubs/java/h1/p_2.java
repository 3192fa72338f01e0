// Stand-in for AndroidX Fragment, renamed h1.p_2 in this code: a view made by onCreateView and shown by the fragment manager (h1.e0_2) in its container.
package h1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class p_2 {
    public h.h_2 host;
    public e0_2 manager;
    public e0_2 childManager;
    public int containerId;
    public boolean added;
    public boolean removing;
    /** The fragment's view (mView). */
    public View X;

    public p_2() {
    }

    /** getActivity. */
    public h.h_2 h() {
        return this.host;
    }

    /** getContext. */
    public Context j() {
        return this.host;
    }

    /** getChildFragmentManager. */
    public e0_2 i() {
        if (this.childManager == null) {
            this.childManager = new e0_2(this.host, this);
        }
        return this.childManager;
    }

    /** isAdded. */
    public boolean s() {
        return this.added && this.host != null;
    }

    /** isRemoving. */
    public boolean t() {
        return this.removing;
    }

    /** requireContext. */
    public Context L() {
        if (this.host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return this.host;
    }

    /** getString. */
    public String p(int resId) {
        return L().getString(resId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }
}
