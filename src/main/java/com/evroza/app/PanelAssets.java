package com.evroza.app;

import android.app.Activity;
import android.view.View;

/**
 * Readies a panel screen for a remote control once its layout is set: the first focusable view
 * takes the focus, so D-pad navigation starts on the screen itself.
 */
public final class PanelAssets {

    public static void apply(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        View first = content.focusSearch(View.FOCUS_FORWARD);
        if (first != null) {
            first.requestFocus();
        }
    }
}
