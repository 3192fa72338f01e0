/*
 * Drives the launch screen to check where sign-in sends the user. A successful sign-in against the
 * shared stub backend keeps the login, stores its token in preferences and opens the
 * expired-subscription screen. For failures, a throwaway local HTTP server answers every request
 * with a chosen status. On 401 the saved token and login type are cleared and the playlist-add
 * screen opens. On 500 the same kind of toast appears, but the stale token stays and no screen
 * opens. The servers start once per class, and Device.boot runs before each test.
 */
package com.evroza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evroza.app.activity.PlaylistAddActivity;
import com.evroza.app.activity.subscription.SubscriptionExpiredActivity;
import com.sun.net.httpserver.HttpServer;

import harness.Device;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void launchSignsInAndReachesTheExpiredScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Device.nextActivity();
        assertEquals(SubscriptionExpiredActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(App.instance.login);
        // The login's JWT equals the KEY_TOKEN preference, which shows the token was persisted and
        // not only held in memory.
        assertEquals(App.instance.login.getJwtToken(), App.instance.getPrefsStore().preferences.getString("KEY_TOKEN", ""));
    }

    @Test
    public void refusedSignInClearsTheStateAndOtherErrorsOnlyEndTheSplash() throws Exception {
        // One loop runs both codes with the same setup: 401 is the refused sign-in, and 500 stands
        // for any other error.
        for (int code : new int[]{401, 500}) {
            // Port 0 makes the system pick a free port, which is read back through
            // getAddress().getPort() when the backend URL is built.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", ex -> {
                // Every path returns the same JSON message "No", so the toast text is "(" + code +
                // ") No", for example "(401) No".
                byte[] body = "{\"message\":\"No\"}".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(code, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
            server.start();
            try {
                // The backend setting, read again as the app reads it when it starts.
                System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
                // The backend URL comes from the backend.url system property, so it is read again
                // here after that property is changed.
                App.instance.baseUrl = App.instance.readBackendUrl();
                App.instance.apiClient = null;
                // Seeds a stale token and login type so the assertions can tell whether the error
                // path removed them or kept them.
                App.instance.getPrefsStore().preferences.edit().putString("KEY_TOKEN", "stale").putInt("KEY_LOGIN_TYPE", 1).commit();
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // The answer arrives asynchronously; waiting until the splash is finishing makes
                // the toast and next-activity checks meaningful.
                Device.settle(splash::isFinishing);
                Intent next = Device.nextActivity();
                assertTrue(splash.isFinishing());
                assertEquals("(" + code + ") No", ShadowToast.getTextOfLatestToast());
                if (code == 401) {
                    assertEquals(PlaylistAddActivity.class.getName(), next.getComponent().getClassName());
                    assertFalse(App.instance.getPrefsStore().preferences.contains("KEY_TOKEN"));
                    assertFalse(App.instance.getPrefsStore().preferences.contains("KEY_LOGIN_TYPE"));
                } else {
                    // For a non-401 error the splash only finishes, so no next activity intent is
                    // recorded.
                    assertNull(next);
                    assertEquals("stale", App.instance.getPrefsStore().preferences.getString("KEY_TOKEN", ""));
                }
            } finally {
                // Stopping with a delay of 0 frees the port at once; the next loop pass creates a
                // fresh server on another port.
                server.stop(0);
                // Runs even when an assertion fails, so later tests get the shared stub backend's
                // URL back in the property.
                System.setProperty("backend.url", Device.backend.baseUrl());
            }
        }
    }
}
