package com.evroza.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evroza.app.activity.PlaylistAddActivity;

/**
 * D-pad help for the playlist form on a TV: the editor's action moves on to the next field and
 * opens the keyboard there.
 */
public final class PanelDpad {

    /** Moves the focus to the next field below view and shows the keyboard for it. */
    public static void openKeyboard(TextView view) {
        View next = view.focusSearch(View.FOCUS_DOWN);
        View target = next instanceof TextView ? next : view;
        target.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The form starts on the playlist name. */
    public static void setupPlaylistAdd(PlaylistAddActivity activity) {
        activity.serverNameInput.requestFocus();
    }
}
