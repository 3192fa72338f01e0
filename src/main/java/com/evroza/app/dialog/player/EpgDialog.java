package com.evroza.app.dialog.player;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.adapter.EpgAdapter;
import app.ui.base.BaseActivity;
import app.ui2.PlayerLoadCallbacks;
import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.evroza.oneori.R;

import java.util.ArrayList;

/**
 * Full-height side list of one channel's programme guide, from the panel's EPG table for the
 * STREAM_ID extra, titled with STREAM_NAME.
 */
public class EpgDialog extends BaseActivity {

    public EpgAdapter epgAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item_list);

        PlayerVodBrowserDialog.pinToStart(getWindow());

        Intent intent = getIntent();
        String streamId = intent.getStringExtra("STREAM_ID");
        ((TextView) findViewById(R.id.txtTitle)).setText(intent.getStringExtra("STREAM_NAME"));

        epgAdapter = new EpgAdapter(this, new ArrayList());
        ListView list = (ListView) findViewById(R.id.lstOptions);
        list.setAdapter(epgAdapter);

        // PlayerLoadCallbacks kind 2 fills the adapter and hides the progress again.
        showProgress(true);
        ApiClient session = App.instance.getSession();
        ServerConfig config = session.config;
        session.service.getEpgTable(config.password, config.host, streamId, null)
                .enqueue(new ApiCallback(session, new PlayerLoadCallbacks(this, 2), 2));
    }
}
