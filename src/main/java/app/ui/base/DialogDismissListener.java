/*
 * Runs when a dialog closes. Mode 0 clears the host's customDialog. Any other mode treats the host
 * as a LiveStreamsActivity and clicks the stream-list position stored in the shared
 * StreamSelector.
 */
package app.ui.base;

import android.content.DialogInterface;

import app.dialogs.StreamSelector;

import com.evroza.app.activity.LiveStreamsActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final BaseActivity host;

    public DialogDismissListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any mode other than 0 needs a LiveStreamsActivity host, otherwise the cast throws.
        switch (mode) {
            case 0:
                host.customDialog = null;
                break;
            default:
                LiveStreamsActivity activity = (LiveStreamsActivity) host;
                // StreamSelector.instance is created with this activity when it is missing.
                if (StreamSelector.instance == null) {
                    StreamSelector.instance = new StreamSelector(activity);
                }
                StreamSelector selector = StreamSelector.instance;
                int selectedIndex = 0;
                int index = 0;
                try {
                    // selectedIndex is a one-based string, so "3" clicks position 2. Null, blank,
                    // unparsable, "0" or negative values all click position 0.
                    String value = selector.selectedIndex;
                    if (value != null && !value.trim().isEmpty()) {
                        index = Integer.parseInt(selector.selectedIndex);
                    }
                } catch (Exception e) {
                    index = 0;
                }
                if (index > 0) {
                    selectedIndex = index - 1;
                }
                // The position is passed as both position and id, with a null view.
                activity.streamList.performItemClick(
                        null,
                        selectedIndex,
                        selectedIndex
                );
                break;
        }
    }
}
