/*
 * Handles a lapsed subscription. It requires a login session and closes when the device is already
 * subscribed. Otherwise it shows the web payment URL, device ID and PIN alongside cancel and
 * upgrade buttons.
 */
package com.evroza.app.activity.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dispatch.TaggedAdapter;
import app.subscription.ui.SubscriptionExpiredClickHandler;
import app.ui2.AccountBaseActivity;

import c.q_2;

import com.evroza.app.App;
import com.evroza.oneori.R;

import p0.d0_2;

public class SubscriptionExpiredActivity extends AccountBaseActivity {


    public TextView websiteView, deviceIdView, devicePinView;

    public SubscriptionExpiredActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no login, finishAffinity closes every activity of this task, so the user has to
        // relaunch, as the toast says.
        if (App.instance.login == null) {
            showToast("invalid session. please re-launch the app");
            finishAffinity();
            return;
        }
        q_2.a(this);
        setContentView(R.layout.activity_subscription_expired);

        View mainView = findViewById(R.id.main);
        // Window insets listener for the root view
        d0_2.u(mainView, new TaggedAdapter(28));

        // An already subscribed device has nothing to renew, so the screen closes with a toast
        // after the content view is set.
        if (App.instance.login.getSubscribed()) {
            showToast("Device already activated.");
            finish();
            return;
        }

        websiteView = findViewById(R.id.txtWebsite);
        deviceIdView = findViewById(R.id.txtDeviceId);
        devicePinView = findViewById(R.id.txtDevicePin);

        websiteView.setText(App.instance.login.getWebPaymentUrl());
        deviceIdView.setText(App.instance.login.getDeviceId());
        devicePinView.setText(App.instance.login.getDevicePin());

        // Both buttons use the same handler class and differ only by its int argument.
        findViewById(R.id.btnCancel).setOnClickListener(new SubscriptionExpiredClickHandler(this, 0));
        findViewById(R.id.btnUpgrade).setOnClickListener(new SubscriptionExpiredClickHandler(this, 1));
    }
}
