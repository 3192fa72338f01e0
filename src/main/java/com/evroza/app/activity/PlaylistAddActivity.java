/*
 * Collects the details for adding a playlist. onCreate binds a server-name field, user name and
 * password fields and a URL field, each to its own editor-action listener. It also shows a QR code
 * for the login's server URL together with the device id and PIN, wires the paste, add and
 * open-panel buttons, and starts on the account tab. onTabClick switches between account mode,
 * with credentials shown, and URL mode, with them hidden, and records the choice in loginMode.
 * onDnsClick lists the login's DNS servers in a centred dialog whose theme, layouts and ids are
 * resolved by name at runtime.
 */
package com.evroza.app.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.PanelAssets;
import com.evroza.app.PanelDpad;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.SerialsEligibleForLogout;
import com.garmenix.lib.api.model.response.LoginResponse;

import util.QrCodes;

import java.util.List;

import app.ui2.AccountBaseActivity;
import app.ui2.PlaylistAddClickListener;
import app.ui2.PlaylistAddEditorListener;

public class PlaylistAddActivity extends AccountBaseActivity {

    public TextView accountTab;
    public TextView urlTab;
    public EditText serverNameInput;
    public EditText userNameInput;
    public EditText passwordInput;
    public EditText urlInput;
    /**
     * Set only by onTabClick, to "account" or "url". It stays empty until the first tab click,
     * which onCreate triggers.
     */
    public String loginMode = "";
    public String lastSelection = "";

    public PlaylistAddActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist_add);
        PanelAssets.apply(this);

        accountTab = findViewById(R.id.tabAccount);
        urlTab = findViewById(R.id.tabUrl);
        serverNameInput = findViewById(R.id.txtServerName);
        // Each field gets its own editor-action listener code, 0 to 3, so the listener can tell
        // which field raised the action.
        serverNameInput.setOnEditorActionListener(new PlaylistAddEditorListener(this, 0));
        userNameInput = findViewById(R.id.txtUserName);
        userNameInput.setOnEditorActionListener(new PlaylistAddEditorListener(this, 1));
        passwordInput = findViewById(R.id.txtPassword);
        passwordInput.setOnEditorActionListener(new PlaylistAddEditorListener(this, 2));
        urlInput = findViewById(R.id.txtUrl);
        urlInput.setOnEditorActionListener(new PlaylistAddEditorListener(this, 3));

        ImageView qrImage = findViewById(R.id.imgQr);
        // Unlike onDnsClick, this line does not null-check App.instance.login, so a login response
        // must exist before this screen is created.
        Bitmap qrBitmap = QrCodes.createQrCode(App.instance.login.getServerUrl());
        qrImage.setImageBitmap(qrBitmap);
        findViewById(R.id.btnOpenPanel).setOnClickListener(new PlaylistAddClickListener(this, 0));

        TextView deviceId = findViewById(R.id.txtDeviceId);
        deviceId.setText(App.instance.login.getDeviceId());
        TextView devicePin = findViewById(R.id.txtDevicePin);
        devicePin.setText(App.instance.login.getDevicePin());

        findViewById(R.id.btnPaste).setOnClickListener(new PlaylistAddClickListener(this, 1));
        findViewById(R.id.btnAdd).setOnClickListener(new PlaylistAddClickListener(this, 2));

        // The programmatic click puts the account tab through the same path as a user click, so
        // both tab and field state start in account mode.
        accountTab.performClick();
        // D-pad navigation is set up last, once every view it may reach is bound.
        PanelDpad.setupPlaylistAdd(this);
    }

    /**
     * The public method takes a View, the signature an XML onClick handler needs. Both tabs are
     * deselected before the clicked view is selected. A view that matches neither tab id changes
     * only the selection, not loginMode or field visibility.
     */
    public void onTabClick(View view) {
        accountTab.setSelected(false);
        urlTab.setSelected(false);
        view.setSelected(true);

        if (view.getId() == accountTab.getId()) {
            userNameInput.setVisibility(View.VISIBLE);
            passwordInput.setVisibility(View.VISIBLE);
            loginMode = "account";
        } else if (view.getId() == urlTab.getId()) {
            userNameInput.setVisibility(View.GONE);
            passwordInput.setVisibility(View.GONE);
            loginMode = "url";
        }
    }

    public void onDnsClick(View anchorView) {
        // The soft keyboard is hidden first so it does not cover the dialog.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
        }

        LoginResponse response = App.instance.login;
        List<SerialsEligibleForLogout> servers = response != null ? response.getSerialsEligibleForLogout() : null;
        // With no login, a null list or an empty list, the method shows a toast and opens no
        // dialog.
        if (servers == null || servers.isEmpty()) {
            showToast("Nenhuma DNS foi cadastrada no painel.");
            return;
        }

        CharSequence[] options = new CharSequence[servers.size()];
        for (int i = 0; i < options.length; i++) {
            String label = servers.get(i).getPlatform();
            // A null platform shows as "Servidor". Index i in options matches index i in servers,
            // which the item click listener receives.
            options[i] = label == null ? "Servidor" : label;
        }

        Resources resources = getResources();
        String packageName = getPackageName();
        // getIdentifier returns 0 when a name is not found, so each of these resources must exist
        // under exactly this name.
        int themeId = resources.getIdentifier("DnsBottomSheetDialogTheme", "style", packageName);
        Dialog dialog = new Dialog(this, themeId);
        dialog.setContentView(resources.getIdentifier("dialog_dns_bottom_sheet", "layout", packageName));

        ListView listView = dialog.findViewById(resources.getIdentifier("listDnsServers", "id", packageName));
        int itemLayout = resources.getIdentifier("item_dns_bottom_sheet", "layout", packageName);
        int textId = resources.getIdentifier("txtDnsItemName", "id", packageName);
        listView.setAdapter(new ArrayAdapter<>(this, itemLayout, textId, options));
        listView.setOnItemClickListener(new DnsBottomSheetItemClickListener(this, servers, dialog));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the dialog layout draw its own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Sizing follows show(); the width is 55% of the display, so a 1920-pixel-wide display
            // gives a 1056-pixel dialog, with height wrapping the content.
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.55f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // setDimAmount needs FLAG_DIM_BEHIND to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.7f);
        }
        // The first entry is selected and the list takes focus, so D-pad input starts inside the
        // dialog.
        listView.setSelection(0);
        listView.requestFocus();
    }
}
