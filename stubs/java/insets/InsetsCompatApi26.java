// Stand-in for AndroidX WindowInsetsControllerCompat's API 26 flavour, renamed insets.InsetsCompatApi26 in this code: the window path of insets.InsetsCompat.
package insets;

import android.view.Window;

import display.ContentService;

public final class InsetsCompatApi26 extends InsetsCompat {
    public InsetsCompatApi26(Window window, ContentService keyboard) {
        super(window, keyboard);
    }
}
