// Stand-in for the track selector, renamed m2.p_2 in this code: keeps the parameters and tells the player when they change.
package m2;

import android.content.Context;

public final class p_2 {
    private k_2 parameters = new k_2();
    private Runnable invalidationListener;

    public p_2(Context context) {
    }

    /** The current parameters. */
    public k_2 j() {
        return this.parameters;
    }

    /** Sets new parameters; the player hears of it only when they differ. */
    public void b(p1.n1_2 parameters) {
        k_2 next = parameters instanceof k_2 ? (k_2) parameters : new k_2(new j(this.parameters).copyFrom(parameters));
        if (next.equals(this.parameters)) {
            return;
        }
        this.parameters = next;
        if (this.invalidationListener != null) {
            this.invalidationListener.run();
        }
    }

    /** Set by the player that uses this selector. */
    public void setInvalidationListener(Runnable listener) {
        this.invalidationListener = listener;
    }
}
