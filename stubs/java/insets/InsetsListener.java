// Stand-in for AndroidX OnApplyWindowInsetsListener, renamed insets.InsetsListener in this code.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
