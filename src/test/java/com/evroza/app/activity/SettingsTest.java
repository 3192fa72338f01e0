/*
 * Drives the settings activity against the test backend that Device starts once per class,
 * checking its grid sections: account info, the feedback QR screen, the parent lock, clearing
 * watch history and the general format spinners. Each test boots and signs in a fresh device in
 * open(), keeps the login response to compare against, and builds the screen with openSettings().
 * section() then clicks a grid cell and polls until the page in the fragment container has the
 * expected view. Tests that reopen the screen call openSettings() again, so the new instance reads
 * whatever the earlier steps stored.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evroza.app.App;
import com.evroza.app.dialog.QrDialog;
import com.evroza.oneori.R;
import com.garmenix.lib.api.ApiService;
import com.garmenix.lib.api.model.LiveStreamHistory;
import com.garmenix.lib.api.model.VodStreamHistory;
import com.garmenix.lib.api.model.response.LoginResponse;

import harness.Device;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The sections of the settings screen, behind the subscription check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class SettingsTest {
    /**
     * The sign-in response of the current test; its fields are the expected values for what each
     * section shows.
     */
    private LoginResponse login;
    /**
     * Replaced by every openSettings() call, so the helpers act on the most recently built screen.
     */
    private SettingsActivity settings;

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the class, while each test boots its own device in open().
        Device.start();
    }

    @Before
    public void open() throws Exception {
        Device.boot();
        this.login = Device.signIn();
        // The screen is built only after sign-in, so it opens for a signed-in device.
        openSettings();
    }

    private void openSettings() {
        this.settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The screen opens its first section 100 ms after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clicks a section of the grid and returns the page it shows once it has a view with the id. */
    private View section(int position, int id) throws Exception {
        this.settings.sectionsGrid.performClickAt(null, position, position);
        View page = this.settings.findViewById(R.id.fragmentContainer);
        // The fragment fills the container after the click, so the page is looked up once and
        // polled until the view with the id appears. The result of settle is not checked here; if
        // the view never appears, the caller fails on the null lookup.
        Device.settle(() -> page.findViewById(id) != null);
        return page;
    }

    private static String text(View page, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // page has no such view.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void accountInfoShowsTheLogin() throws Exception {
        // The screen opens on its first section, account info.
        View page = section(0, R.id.txtDevicePin);
        assertEquals(this.login.getMail(), text(page, R.id.txtEmail));
        assertEquals(this.login.getDevicePin(), text(page, R.id.txtDevicePin));
        assertEquals(this.login.getDeviceId(), text(page, R.id.txtDeviceId));
    }

    @Test
    public void feedbackShowsTheHelpUrlAsQr() throws Exception {
        // Position 6 starts a QR screen as a new activity rather than showing a page in the
        // container, so section() is not used here.
        this.settings.sectionsGrid.performClickAt(null, 6, 6);
        Intent next = Device.nextActivity();
        assertEquals(QrDialog.class.getName(), next.getComponent().getClassName());
        // The captured intent is replayed into a fresh QrDialog so the extras it carries reach the
        // screen.
        QrDialog qr = Robolectric.buildActivity(QrDialog.class, next).setup().get();
        assertEquals(this.login.getTelegramUrl(), text(qr.getWindow().getDecorView(), R.id.txtUrl));
        // Only checks that a bitmap was drawn; the URL itself is compared through the text view
        // above.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imgQr)).getDrawable()).getBitmap());

        // The header's help button opens the same screen.
        PlaylistHomeActivity home = Robolectric.buildActivity(PlaylistHomeActivity.class).setup().get();
        home.findViewById(R.id.btnHelp).performClick();
        // The help button is checked through the DATA extra of the intent it starts, not through a
        // rendered screen.
        assertEquals(this.login.getTelegramUrl(), Device.nextActivity().getStringExtra("DATA"));
    }

    @Test
    public void parentLockChangesAndResetsThePassword() throws Exception {
        View page = section(1, R.id.btnChangePassword);
        ((EditText) page.findViewById(R.id.txtOldPassword)).setText(this.login.getParentPassword());
        ((EditText) page.findViewById(R.id.txtNewPassword)).setText("4321");
        ((EditText) page.findViewById(R.id.txtConfirmPassword)).setText("4321");
        // The old password matches the login's and the new and confirm fields agree, so this
        // change should go through.
        page.findViewById(R.id.btnChangePassword).performClick();
        String changed = this.settings.getString(R.string.parent_password_changed);
        // The toast appears only after the backend answers, so it is polled; the same message is
        // expected again for the reset below.
        assertTrue(Device.settle(() -> changed.equals(ShadowToast.getTextOfLatestToast())));
        // Checking both the in-memory login and a fresh sign-in shows the change is kept locally
        // and on the backend.
        assertEquals("4321", App.instance.login.getParentPassword());
        assertEquals("4321", Device.signIn().getParentPassword());

        // Cleared so the next wait cannot pass on the toast left over from the change.
        ShadowToast.reset();
        page.findViewById(R.id.btnResetPassword).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The reset runs only after the dialog's positive button, and the fresh sign-in below then
        // reports 0000.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Device.settle(() -> changed.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0000", Device.signIn().getParentPassword());
    }

    @Test
    public void parentLockRejectsBadInput() throws Exception {
        View page = section(1, R.id.btnChangePassword);
        String old = this.login.getParentPassword();
        // Each row holds old, new, confirm and the expected toast: a wrong old password, a blank
        // new one (a single space counts as empty) and a confirmation that differs.
        String[][] cases = {
                {old + "9", "1111", "1111", this.settings.getString(R.string.invalid_password)},
                {old, " ", "1111", this.settings.getString(R.string.new_password_and_confirm_empty)},
                {old, "1111", "2222", this.settings.getString(R.string.new_password_and_confirm_not_match)}};
        for (String[] c : cases) {
            ((EditText) page.findViewById(R.id.txtOldPassword)).setText(c[0]);
            ((EditText) page.findViewById(R.id.txtNewPassword)).setText(c[1]);
            ((EditText) page.findViewById(R.id.txtConfirmPassword)).setText(c[2]);
            page.findViewById(R.id.btnChangePassword).performClick();
            // Checked without waiting, so each rejection must show its toast during the click
            // itself.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
    }

    private void clearAllMovies() throws Exception {
        // Position 5 is the history section; the all button inside its movies group clears the
        // movie history.
        section(5, R.id.layoutClearMovies).findViewById(R.id.layoutClearMovies).findViewById(R.id.btnAll).performClick();
    }

    @Test
    public void clearHistoryClearsOneTypeOnTheBackend() throws Exception {
        // Without a current playlist there is no history to clear.
        clearAllMovies();
        // Asserted right after the click, so this check happens before any backend call.
        assertEquals("please select a server", ShadowToast.getTextOfLatestToast());

        // Opening home selects a server, whose name then keys the history entries saved straight
        // through the API.
        Device.openHome();
        ApiService api = App.instance.getApiClient().api;
        String server = App.instance.readServer().name;
        VodStreamHistory movie = new VodStreamHistory();
        movie.setStreamId(7);
        api.saveVodStreamHistory(movie, server).execute();
        LiveStreamHistory channel = new LiveStreamHistory();
        channel.setStreamId(8);
        api.saveLiveStreamHistory(channel, server).execute();

        // A new screen is built so that it sees the server selected on home.
        openSettings();
        clearAllMovies();
        assertTrue(Device.settle(() -> "success".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(api.getVodStreamHistory(server).execute().body().isEmpty());
        // Only the movie entry is gone; the channel saved with id 8 stays, so clearing touches one
        // history type.
        assertEquals(1, api.getLiveStreamHistory(server).execute().body().size());
    }

    @Test
    public void generalSavesTheFormats() throws Exception {
        View page = section(2, R.id.spinnerVodFormat);
        ((Spinner) page.findViewById(R.id.spinnerLiveFormat)).setSelection(2);
        ((Spinner) page.findViewById(R.id.spinnerVodFormat)).setSelection(3);
        // Spinner listeners are delivered through the main looper, so it is drained before the
        // stored prefs are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Positions 2 and 3 are stored as the strings "2" and "3" under LIVE_FORMAT and
        // VOD_FORMAT.
        assertEquals("2", App.instance.getPrefsStore().getString("LIVE_FORMAT"));
        assertEquals("3", App.instance.getPrefsStore().getString("VOD_FORMAT"));

        // The page shows the saved formats when it opens again.
        openSettings();
        page = section(2, R.id.spinnerVodFormat);
        // The reopened page restores each spinner to the stored position.
        assertEquals(2, ((Spinner) page.findViewById(R.id.spinnerLiveFormat)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) page.findViewById(R.id.spinnerVodFormat)).getSelectedItemPosition());
    }
}
