/*
 * Keeps list highlighting in step with focus on the live TV screen: mode 0 covers the stream list
 * and any other mode covers the EPG grid. On gaining focus, it replays the current selection
 * through the view's own item-selected listener, so the same code runs as for a selection change.
 * On losing focus, it clears the adapter highlight with -1.
 */
package app.ui2;

import android.view.View;

import com.evroza.app.activity.LiveStreamsActivity;

public final class LiveStreamsFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final LiveStreamsActivity activity;

    public LiveStreamsFocusListener(LiveStreamsActivity a, final int m) {
        mode = m;
        activity = a;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final int pos;
        final LiveStreamsActivity a = activity;
        switch (mode) {
            case 0:
                if (hasFocus) {
                    pos = a.streamList.getSelectedItemPosition();
                    // Needs an item-selected listener to be set on the list already.
                    a.streamList.getOnItemSelectedListener().onItemSelected(a.streamList, v, pos, pos);
                } else
                    a.streamAdapter.setSelectedPosition(-1);
                break;
            default:
                if (hasFocus) {
                    pos = a.epgGrid.getSelectedItemPosition();
                    a.epgGrid.getOnItemSelectedListener().onItemSelected(a.epgGrid, v, pos, pos);
                } else
                    a.epgAdapter.setSelectedPosition(-1);
                break;
        }
    }
}
