/*
 * Runs the device sign-in screen. It shows the stored language as a display name and wires the
 * language and skip-login buttons. It then builds a DeviceInfo for this device and starts the
 * backend's Google device flow, with the reply routed through a ScreenCallback while progress is
 * shown. qrView and codeView are kept as fields for the code that handles that reply. When
 * connection has been set, it is handed to a ConnectionTask as the activity is destroyed.
 */
package com.evroza.app.activity.subscription;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.b_2;
import android.widget.ImageView;
import android.widget.TextView;

import app.splash.ScreenCallback;
import app.subscription.ui.LoginClickHandler;
import app.ui2.AccountBaseActivity;

import com.evroza.app.App;
import com.evroza.app.PanelAssets;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiCallbackHandler;
import com.garmenix.lib.api.ApiClient;
import com.garmenix.lib.api.model.DeviceInfo;

import realtime.Connection;
import realtime.ConnectionTask;

import rc.a_2;

public class LoginActivity extends AccountBaseActivity {

    public ImageView qrView;
    public TextView codeView;
    public Connection connection;

    public LoginActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_2);
        PanelAssets.apply(this);

        TextView btnLang = (TextView) findViewById(R.id.btnLang);
        String lang = App.instance.getPrefsStore().getLanguage();
        // Only "en" and "ar" get a label; any other stored code leaves the button text empty.
        switch (lang) {
            case "en":
                lang = "English";
                break;
            case "ar":
                // The Arabic language name written in its own script.
                lang = "العربية";
                break;
            default:
                lang = "";
        }
        btnLang.setText(lang);
        btnLang.setOnClickListener(new LoginClickHandler(this, 0));

        qrView = (ImageView) findViewById(R.id.imgQr);
        codeView = (TextView) findViewById(R.id.txtCode);

        findViewById(R.id.btnSkipLogin).setOnClickListener(new LoginClickHandler(this, 1));

        showProgress(true);
        DeviceInfo device = deviceInfo();
        ApiClient apiClient = App.instance.getApiClient();
        ScreenCallback callback = new ScreenCallback(9, this);
        apiClient.api.startGoogleDeviceFlow(device).enqueue(new ApiCallbackHandler(apiClient, callback, 10));
    }

    /** This device as the backend's sign-in and device flow take it. */
    public static DeviceInfo deviceInfo() {
        // Locale, firmware and TV version go out as empty strings, and model and real model both
        // take the same value from b_2.q().
        DeviceInfo device = new DeviceInfo();
        device.setLocalSet("");
        device.setFirmware("");

        device.setModel(b_2.q());
        device.setRealmodel(b_2.q());
        device.setTvVersion("");
        // The version string and the numeric software version below are set separately, so keep
        // them in step when either changes.
        device.setVersion("2.1000168-r");

        // The secure Android ID fills both the serial and the MAC fields; on newer Android
        // versions it is scoped per signing key and user.
        String serial = Settings.Secure.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);

        device.setSerial(serial);
        device.setMac(serial);
        device.setSoftwareVersion(1000168);
        // The SDK level is sent as a decimal string, for example "30".
        device.setOsVersion(Build.VERSION.SDK_INT + "");
        device.setPlatform("ANDROID_STB");
        device.setFromPlayStore(App.instance.isInstalledFromPlayStore());
        return device;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Nothing is posted when the connection was never opened.
        if (connection != null) a_2.a(new ConnectionTask(connection, 1));
    }
}
