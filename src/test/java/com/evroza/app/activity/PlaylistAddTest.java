/*
 * Drives the playlist-add screen under Robolectric against the harness's stub panel, with every
 * test entering through open(), which signs in and rewrites the login's first eligible serial
 * before the activity is built. One test checks the QR code, device id and PIN, picks the DNS
 * entry and submits the form. A second pastes an https panel link in URL mode. A third submits
 * incomplete forms and reads the toast each time. Results are read back through the app's API
 * client, so a pass means the backend holds the new playlist, not just that the screen changed.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.SplashActivity;
import com.evroza.oneori.R;
import com.garmenix.lib.api.model.Server;
import com.garmenix.lib.api.model.response.LoginResponse;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import harness.Device;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaylistAddTest {
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the whole class, before any @Before method.
        Device.start();
    }

    @Before
    public void boot() {
        // Runs before each test, so every test begins on a freshly booted device.
        Device.boot();
    }

    /** Signs in, with the data file's one DNS at the panel replacement's port, and opens the screen. */
    private static PlaylistAddActivity open() throws Exception {
        // signIn must come first: the serial list comes from the login it returns, and the rewrite
        // has to happen before the activity reads it.
        Device.signIn().getSerialsEligibleForLogout().get(0).setSerial(Device.panel.baseUrl());
        // setup() takes the activity through create, start and resume, so its views are populated
        // when open returns.
        return Robolectric.buildActivity(PlaylistAddActivity.class).setup().get();
    }

    @Test
    public void addsAnAccountPlaylistAndRestarts() throws Exception {
        PlaylistAddActivity screen = open();
        LoginResponse login = App.instance.login;
        // The drawable is cast to BitmapDrawable, so the test fails with a ClassCastException if
        // the screen shows the QR code any other way.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imgQr)).getDrawable()).getBitmap();
        // One int per pixel in ARGB form; a 300 by 300 bitmap, for example, needs 90000 entries.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // The stride equals the width, so rows sit back to back, which is the layout
        // RGBLuminanceSource expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing turns the pixels to luminance, binarizes them and decodes the QR code, whose text
        // must equal the login's server URL.
        assertEquals(login.getServerUrl(), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        assertEquals(login.getDeviceId(), ((TextView) screen.findViewById(R.id.txtDeviceId)).getText().toString());
        assertEquals(login.getDevicePin(), ((TextView) screen.findViewById(R.id.txtDevicePin)).getText().toString());

        // The server field's "next" opens the DNS picker with the login's entries.
        screen.urlInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // The picker opened by the IME action is the most recent dialog Robolectric recorded.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.listDnsServers);
        assertEquals("Demo panel", list.getAdapter().getItem(0).toString());
        // Clicking position 0 with a null view selects the first entry, which is the serial
        // rewritten in open; this is why the saved domain below equals the panel base URL.
        list.performItemClick(null, 0, 0);

        screen.serverNameInput.setText("Living room");
        screen.userNameInput.setText("demo");
        screen.passwordInput.setText("demo123");
        screen.findViewById(R.id.btnAdd).performClick();
        Intent next = Device.nextActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the add screen is not left on the
        // back stack under the splash.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // execute() runs the request on the test thread, so the list reflects what the add click
        // already stored.
        List<Server> saved = App.instance.getApiClient().api.getServers().execute().body();
        // The new playlist is taken as the last entry, which assumes the backend appends in
        // insertion order.
        Server last = saved.get(saved.size() - 1);
        assertEquals("Living room", last.getName());
        assertEquals(Device.panel.baseUrl(), last.getDomain());
        assertEquals("demo", last.getUsername());
        assertEquals("demo123", last.getPassword());
    }

    @Test
    public void pastedUrlGivesThePanelAndAccount() throws Exception {
        PlaylistAddActivity screen = open();
        // Switching to the URL tab changes which fields the add button reads.
        screen.onTabClick(screen.urlTab);
        // The link is built with https: so the test can show that the paste puts http: back in.
        String url = Device.panel.baseUrl().replace("http:", "https:") + "get.php?username=demo&password=demo123&type=m3u";
        ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", url));
        screen.findViewById(R.id.btnPaste).performClick();
        // The pasted field must hold the same link with the scheme rewritten, for example a base
        // URL beginning http: pasted as https: comes back as http:.
        assertEquals(url.replace("https:", "http:"), screen.urlInput.getText().toString());

        // The selection is set directly instead of through the DNS picker, since only URL parsing
        // is under test here.
        screen.lastSelection = Device.panel.baseUrl();
        screen.serverNameInput.setText("Pasted");
        screen.findViewById(R.id.btnAdd).performClick();
        assertEquals(SplashActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
        List<Server> saved = App.instance.getApiClient().api.getServers().execute().body();
        Server last = saved.get(saved.size() - 1);
        assertEquals("Pasted", last.getName());
        // The saved domain lacks the trailing slash that baseUrl carries, so the slash is appended
        // before comparing; the picker path in the first test keeps it.
        assertEquals(Device.panel.baseUrl(), last.getDomain() + "/");
        assertEquals("demo", last.getUsername());
        assertEquals("demo123", last.getPassword());
    }

    @Test
    public void incompleteFormsNameTheMissingField() throws Exception {
        PlaylistAddActivity screen = open();
        // The count before any submit is what the final assertion compares against, proving no
        // playlist was stored.
        int before = App.instance.getApiClient().api.getServers().execute().body().size();
        screen.serverNameInput.setText("Kitchen");
        screen.userNameInput.setText("demo");
        screen.passwordInput.setText("demo123");
        // No server has been selected yet, so this message wins even though every field is filled.
        assertEquals("Selecione um servidor", submit(screen));

        screen.lastSelection = Device.panel.baseUrl();
        screen.serverNameInput.setText(" ");
        // A name of a single space yields the same message as a missing server.
        assertEquals("Selecione um servidor", submit(screen));
        screen.serverNameInput.setText("Kitchen");
        screen.userNameInput.setText("");
        assertEquals("Informe o usuário", submit(screen));
        screen.userNameInput.setText("demo");
        screen.passwordInput.setText("");
        assertEquals("Informe a senha", submit(screen));

        // In URL mode a text that is no panel URL with an account leaves the user missing.
        screen.onTabClick(screen.urlTab);
        screen.urlInput.setText("not a url");
        // Text that is not a panel link gives the missing-user message, not a URL error.
        assertEquals("Informe o usuário", submit(screen));
        screen.urlInput.setText(Device.panel.baseUrl());
        // A bare base URL without username and password query parameters is also treated as
        // missing the user.
        assertEquals("Informe o usuário", submit(screen));
        // None of the failed submits may start another activity.
        assertNull(shadowOf(screen.getApplication()).getNextStartedActivity());
        assertEquals(before, App.instance.getApiClient().api.getServers().execute().body().size());
    }

    private static String submit(PlaylistAddActivity screen) {
        // Resetting first makes a click that shows no toast return null instead of the previous
        // toast's text.
        ShadowToast.reset();
        screen.findViewById(R.id.btnAdd).performClick();
        return ShadowToast.getTextOfLatestToast();
    }
}
