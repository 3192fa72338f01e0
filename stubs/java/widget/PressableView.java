// Stand-in for the pressable list view of the widget copy: press state and the pending release.
package widget;

import android.content.Context;
import android.view.View;

public class PressableView extends View {
    public boolean postSuppressed;
    public int pressedIndex = -1;

    public PressableView(Context context) {
        super(context);
    }
}
