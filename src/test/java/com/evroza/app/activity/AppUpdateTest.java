/*
 * Runs the launch flow against a separate stub backend whose data marks an update as optional,
 * then drives the update screen. Tapping update shows the progress layout, downloads the APK into
 * the app's cache and starts the installer with a content URI and the package-archive type. The
 * downloaded bytes must equal the source file. A second screen pointed at a file the backend does
 * not hold must end on the failure text. servers() builds the edited data once per class, and
 * boot() points the app at it for each test.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evroza.app.App;
import com.evroza.app.SplashActivity;
import com.evroza.oneori.R;

import harness.Device;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * Backend started once per class from a temporary copy of the stub data; its base URL replaces
     * the app's own in boot().
     */
    private static BackendServer updating;

    /** A backend of its own whose sign-in reports an optional update. */
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
        Path dir = Files.createTempDirectory("update");
        Path data = Paths.get("stubs/server/data");
        // The APK goes into the same temp directory as the edited backend.json; its bytes are
        // later compared with the downloaded copy.
        Files.copy(data.resolve("update.apk"), dir.resolve("update.apk"));
        // A plain text replace: it needs the exact spacing "\"optional_update\": false", otherwise
        // the copy is unchanged and the flag stays false.
        Files.writeString(dir.resolve("backend.json"), Files.readString(data.resolve("backend.json"))
                .replace("\"optional_update\": false", "\"optional_update\": true"));
        // Port 0 lets the system pick a free port; baseUrl() reports the address actually used.
        updating = new BackendServer(0, dir.resolve("backend.json"));
    }

    @Before
    public void boot() {
        Device.boot();
        // Set after Device.boot so the splash in this test signs in against the backend that
        // reports the update.
        App.instance.baseUrl = updating.baseUrl();
    }

    @Test
    public void optionalUpdateDownloadsAndGoesToTheInstaller() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent offer = Device.nextActivity();
        assertEquals(AppUpdateActivity.class.getName(), offer.getComponent().getClassName());
        AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, offer).setup().get();
        screen.findViewById(R.id.btnUpdate).performClick();
        assertEquals(View.VISIBLE, screen.layoutUpdate.getVisibility());
        Intent install = Device.nextActivity();
        // The installer receives a content URI for cache/update.apk, not a file path.
        assertEquals("content://com.evroza.oneori.provider/cache/update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(screen.getString(R.string.download_complete), screen.progressText.getText().toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/update.apk")),
                Files.readAllBytes(new File(screen.getCacheDir(), "update.apk").toPath()));

        // The failing screen gets its download address directly through the URL extra and points
        // at a name under files/ that the stub does not serve.
        Intent missing = new Intent().putExtra("URL", updating.baseUrl() + "files/none.apk");
        AppUpdateActivity failing = Robolectric.buildActivity(AppUpdateActivity.class, missing).setup().get();
        failing.findViewById(R.id.btnUpdate).performClick();
        String failed = screen.getString(R.string.download_failed);
        // The failure is reported asynchronously, so the test waits for the text before asserting
        // it.
        Device.settle(() -> failed.equals(failing.progressText.getText().toString()));
        assertEquals(failed, failing.progressText.getText().toString());
    }
}
