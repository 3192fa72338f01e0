// Stand-in for the AndroidX fragment transition-end runnable, renamed h1.e_2 in this code: the container (b), the view (c) and the operation to complete (d).
package h1;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    public ViewGroup b;
    public View c;
    public Completion d;

    public interface Completion {
        void d();
    }
}
