// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the app builds it from an orientation alone, which the real class can't; it only says which way the list runs.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
