package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.evroza.app.activity.LiveStreamsActivity;

/**
 * Routes a list's selection to one of the activity's two adapters. Kind 0 drives the EPG
 * adapter; any other kind drives the stream adapter.
 */
public final class LiveStreamsSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final LiveStreamsActivity activity;

    public LiveStreamsSelectionListener(LiveStreamsActivity liveStreamsActivity, int i) {
        this.kind = i;
        this.activity = liveStreamsActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                this.activity.epgAdapter.setSelectedPosition(i);
                return;
            default:
                this.activity.streamAdapter.setSelectedPosition(i);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // A position of -1 clears the adapter's selection when the list loses it.
        switch (this.kind) {
            case 0:
                this.activity.epgAdapter.setSelectedPosition(-1);
                return;
            default:
                this.activity.streamAdapter.setSelectedPosition(-1);
                return;
        }
    }
}
