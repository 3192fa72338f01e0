/*
 * Checks start on boot under Robolectric. With nothing saved, a boot broadcast starts no service.
 * After signing in and turning on the settings switch, the same broadcast starts LauncherService,
 * whose start command opens SplashActivity. The servers are started before the class so the app is
 * created with the backend URL already set. Device.boot runs before each test because it needs the
 * main looper.
 */
package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.evroza.app.SplashActivity;
import com.evroza.app.activity.SettingsActivity;
import com.evroza.oneori.R;

import harness.Device;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Start on boot: the settings switch, the boot receiver and the service that opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartOnBootTest {
    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    /** The device finishes booting; returns the service the app starts, if any. */
    private static Intent bootCompleted() {
        // The broadcast reaches the receiver only when the main looper runs, so the looper is
        // idled before reading the queue of started services.
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootOpensTheAppOnlyWhenSwitchedOn() throws Exception {
        // Nothing has saved the setting yet, so a boot must start no service.
        assertNull(bootCompleted());

        // Settings sits behind the subscription check, so the device needs a token and a sign-in
        // answer first.
        Device.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Lets the screen's delayed main-looper work run before a section is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Opens the section at position 2, the one holding the start-on-boot switch; settle then
        // waits until that view has been added.
        settings.sectionsGrid.performClickAt(null, 2, 2);
        Device.settle(() -> settings.findViewById(R.id.swStartOnBoot) != null);
        CompoundButton startOnBoot = settings.findViewById(R.id.swStartOnBoot);
        // The switch is disabled above Android 9 (this runs on a later one); its listener still saves.
        assertFalse(startOnBoot.isEnabled());
        startOnBoot.setChecked(true);

        Intent service = bootCompleted();
        assertEquals(LauncherService.class.getName(), service.getComponent().getClassName());
        // Robolectric records the started service but does not run it, so the test builds
        // LauncherService from the recorded intent and delivers one start command itself (flags 0,
        // start id 1).
        Robolectric.buildService(LauncherService.class, service).create().startCommand(0, 1);
        assertEquals(SplashActivity.class.getName(), Device.nextActivity().getComponent().getClassName());
    }
}
