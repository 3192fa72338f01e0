// Stand-in for AndroidX SoftwareKeyboardControllerCompat, renamed display.ContentService in this code (l3.f_2 is its other name): holds the view it controls.
package display;

import android.view.View;

public class ContentService {
    public final View view;

    public ContentService(View view) {
        this.view = view;
    }
}
