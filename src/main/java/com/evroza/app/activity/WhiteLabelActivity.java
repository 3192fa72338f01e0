/*
 * Shows a white-label notice screen. It fills the message from the login data and wires the exit
 * and open-server buttons to one listener class, told apart by an int argument. It then requests
 * the background image asynchronously, with the reply handled by a ScreenCallback on this
 * activity. backgroundView is kept as a field so that code running after onCreate can reach the
 * image view.
 */
package com.evroza.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.splash.ScreenCallback;
import app.ui2.WhiteLabelClickListener;
import app.ui.common.ViewPostAction;

import c.q_2;

import com.evroza.app.App;
import com.evroza.app.PanelAssets;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;

import h.h_2;

public class WhiteLabelActivity extends h_2 {

    public ImageView backgroundView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q_2.a(this);
        setContentView(R.layout.activity_white_label);
        PanelAssets.apply(this);
        ((TextView) findViewById(R.id.txtMessage)).setText(App.instance.login.getWhiteLabelMessage());
        findViewById(R.id.btnExit).setOnClickListener(new WhiteLabelClickListener(this, 0));
        View btnOpenServer = findViewById(R.id.btnOpenServer);
        btnOpenServer.setOnClickListener(new WhiteLabelClickListener(this, 1));
        backgroundView = (ImageView) findViewById(R.id.imgBackground);
        ApiClient apiClient = App.instance.getApiClient();
        ScreenCallback callback = new ScreenCallback(8, this);
        apiClient.api.getWhiteLabelBackground().enqueue(new ApiCallbackHandler(apiClient, callback, 1));
        // View.post queues the action until the button is attached, so it runs after this onCreate
        // has finished.
        btnOpenServer.post(new ViewPostAction(btnOpenServer, 2));
    }
}
