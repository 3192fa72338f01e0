/*
 * Receives loaded lists for LiveStreamsActivity: kind 0 fills the category list, and any other
 * kind fills the stream list. On first use, each branch creates its adapter from a copy of the
 * list; later results replace the items of the existing adapter.
 */
package app.ui2;

import com.evroza.app.activity.LiveStreamsActivity;
import com.evroza.oneori.R;
import app.ui.RunnableDispatcher;
import app.ui.adapter.LiveStreamAdapter;
import app.xtream.sync.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class ListResultCallback implements ResultCallback {
    public final int kind;
    public final LiveStreamsActivity activity;

    public ListResultCallback(LiveStreamsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                LiveStreamsActivity liveStreamsActivity = this.activity;
                if (liveStreamsActivity.adapter == null) {
                    liveStreamsActivity.adapter = new LiveStreamAdapter(liveStreamsActivity, new ArrayList(list), 2, (byte) 0);
                    liveStreamsActivity.listView.setAdapter(this.activity.adapter);
                } else {
                    liveStreamsActivity.adapter.setItems(list);
                }
                // Clearing the selection to -1 and posting ListFocusRunnable kind 0 makes the
                // first category get clicked and focused once the list's queued work has run.
                this.activity.adapter.setSelectedPosition(-1);
                this.activity.listView.post(new ListFocusRunnable(this, 0));
                return;
            }
            default: {
                List list = (List) obj;
                LiveStreamsActivity liveStreamsActivity = this.activity;
                if (liveStreamsActivity.streamAdapter == null) {
                    liveStreamsActivity.streamAdapter = new LiveStreamAdapter(liveStreamsActivity, new ArrayList(list), R.layout.item_category_2);
                    liveStreamsActivity.streamList.setAdapter(this.activity.streamAdapter);
                } else {
                    liveStreamsActivity.streamAdapter.setItems(list);
                }
                // RunnableDispatcher kind 23 runs 100 ms later through the stream list. emptyView
                // is updated at once with the stream count under the live label.
                liveStreamsActivity.streamList.postDelayed(new RunnableDispatcher(23, this), 100L);
                liveStreamsActivity.emptyView.update("live", liveStreamsActivity.streamList, liveStreamsActivity.streamAdapter.getCount());
                return;
            }
        }
    }
}
