package com.evroza.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui2.AppUpdateClickListener;

import com.evroza.oneori.R;

/**
 * Offers the update that the sign-in reported: Update downloads the file at the URL extra and
 * hands it to the installer (DispatchRunnable 23 and 24), Later closes the screen.
 */
public class AppUpdateActivity extends BaseActivity {

    public String downloadUrl;
    public View layoutButtons;
    public View layoutUpdate;
    public TextView progressText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        this.downloadUrl = getIntent().getStringExtra("URL");
        this.layoutButtons = findViewById(R.id.layoutButtons);
        this.layoutUpdate = findViewById(R.id.layoutUpdate);
        this.progressText = (TextView) findViewById(R.id.txtProgress);
        findViewById(R.id.btnUpdate).setOnClickListener(new AppUpdateClickListener(this, 0));
        findViewById(R.id.btnCancel).setOnClickListener(new AppUpdateClickListener(this, 1));
    }
}
