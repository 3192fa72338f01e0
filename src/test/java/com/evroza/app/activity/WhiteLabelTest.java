/*
 * Checks the white label screen after sign-in: its message equals the login's, its background
 * loads from the backend, the open-server button finishes it and starts the playlist home, and a
 * second instance's exit button finishes it.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.evroza.oneori.R;
import com.garmenix.lib.api.model.response.LoginResponse;

import harness.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhiteLabelTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @Test
    public void whiteLabelShowsMessageAndBackgroundThenOpensHomeOrExits() throws Exception {
        LoginResponse login = Device.signIn();
        WhiteLabelActivity screen = Robolectric.buildActivity(WhiteLabelActivity.class).setup().get();
        assertEquals(login.getWhiteLabelMessage(), ((TextView) screen.findViewById(R.id.txtMessage)).getText().toString());
        // The backend's background is a 1x1 image.
        assertTrue(Device.settle(() -> screen.backgroundView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) screen.backgroundView.getDrawable()).getBitmap() != null));
        // A width of 1 ties the drawable to that backend image.
        assertEquals(1, ((BitmapDrawable) screen.backgroundView.getDrawable()).getBitmap().getWidth());
        screen.findViewById(R.id.btnOpenServer).performClick();
        assertTrue(screen.isFinishing());
        // Finishing is not enough on its own; the started intent must also name the playlist home.
        assertEquals(PlaylistHomeActivity.class.getName(), Device.nextActivity().getComponent().getClassName());

        // A fresh instance is needed because the first one is already finishing.
        WhiteLabelActivity again = Robolectric.buildActivity(WhiteLabelActivity.class).setup().get();
        again.findViewById(R.id.btnExit).performClick();
        assertTrue(again.isFinishing());
    }
}
