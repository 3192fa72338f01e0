package com.evroza.app.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.garmenix.lib.api.model.SerialsEligibleForLogout;

import java.util.List;

/**
 * A DNS picked from the panel's list: its address (the entry's serial) becomes the playlist's
 * server address, and the list closes.
 */
public final class DnsBottomSheetItemClickListener implements AdapterView.OnItemClickListener {
    public final PlaylistAddActivity activity;
    public final List<SerialsEligibleForLogout> servers;
    public final Dialog dialog;

    public DnsBottomSheetItemClickListener(PlaylistAddActivity activity, List<SerialsEligibleForLogout> servers, Dialog dialog) {
        this.activity = activity;
        this.servers = servers;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String address = this.servers.get(position).getSerial();
        this.activity.lastSelection = address == null ? "" : address.trim();
        this.dialog.dismiss();
    }
}
