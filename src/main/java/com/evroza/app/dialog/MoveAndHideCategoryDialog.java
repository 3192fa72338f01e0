package com.evroza.app.dialog;

import android.os.Bundle;

import app.dialogs.CategoryLoadCallback;
import app.ui2.AccountBaseActivity;
import app.xtream.sync.ServerConfig;

import com.evroza.app.App;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.ResponseCallback;

/**
 * The backend's sorted categories of one type (TYPE extra: LIVE, VOD or SERIES) as rows that can
 * be moved and hidden. The layout and the Cancel / Save buttons come from AccountBaseActivity's
 * move-and-hide mode; the rows from CategoryLoadCallback mode 0.
 */
public class MoveAndHideCategoryDialog extends AccountBaseActivity {

    /** The AccountBaseActivity mode this screen runs in. */
    public static final int mode = 1;

    /** The stream type whose categories are listed and saved. */
    public String sourceId;

    public MoveAndHideCategoryDialog() {
        super(mode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base closes the screen when no playlist is selected.
        if (isFinishing()) return;
        sourceId = getIntent().getStringExtra("TYPE");

        ServerConfig server = App.instance.readServer();
        if (server == null) {
            showToast("invalid server");
            finish();
            return;
        }
        showProgress(true);
        ApiClient apiClient = App.instance.getApiClient();
        apiClient.api.getSortedCategories(server.name, sourceId).enqueue(new ResponseCallback(apiClient, new CategoryLoadCallback(this, 0), 0));
    }
}
