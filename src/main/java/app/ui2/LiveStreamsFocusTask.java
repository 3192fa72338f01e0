/*
 * Focuses the live stream list and then clicks the item at the stored position. Action 0 requests
 * focus and posts a second task with action 1, so the click happens in a later pass of the UI loop
 * rather than in the same step as the focus change. Any other action performs the click at once.
 */
package app.ui2;

import com.evroza.app.activity.LiveStreamsActivity;

public final class LiveStreamsFocusTask implements Runnable {
    public final int action;
    public final LiveStreamsActivity activity;
    public final int position;

    public LiveStreamsFocusTask(LiveStreamsActivity a, final int pos, final int act) {
        action = act;
        activity = a;
        position = pos;
    }

    @Override
    public final void run() {
        final LiveStreamsActivity a = activity;
        final int pos = position;
        switch (action) {
            case 0:
                a.streamList.requestFocus();
                a.streamList.post(new LiveStreamsFocusTask(a, pos, 1));
                break;
            default:
                // The position also serves as the item id.
                a.streamList.performItemClick(null, pos, pos);
                break;
        }
    }
}
