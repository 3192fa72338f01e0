/*
 * Goes from the settings screen to the language list and picks an entry. It checks that the
 * language is stored as "fr", that the list returns RESULT_OK and finishes, and that settings is
 * recreated in French. The class runs in a landscape 960x540dp configuration, and restoreLocale
 * puts back the default locale after each test because the choice is process-wide.
 */
package com.evroza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.evroza.app.App;
import com.evroza.oneori.R;

import harness.Device;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Choosing the app's language from the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class LanguageTest {
    /**
     * Captured when the test instance is created, before the test changes the default locale, so
     * the After method can put it back.
     */
    private final Locale before = Locale.getDefault();

    @BeforeClass
    public static void servers() throws Exception {
        Device.start();
    }

    @Before
    public void boot() {
        Device.boot();
    }

    @After
    public void restoreLocale() {
        // The chosen language is process-wide; the other tests run in the device's.
        h.n_2.appLocales = null;
        // Restores the JVM default locale as well, because a French default would change string
        // and format output in later tests.
        Locale.setDefault(this.before);
    }

    @Test
    public void chosenLanguageIsSavedAndScreensComeBackInIt() throws Exception {
        Device.signIn();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        // Runs main-looper tasks due within the next 100 ms before the sections grid is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Grid position 3 is the section that holds the language button; the wait below covers the
        // button appearing after the click.
        settings.sectionsGrid.performClickAt(null, 3, 3);
        Device.settle(() -> settings.findViewById(R.id.btnLanguage) != null);
        settings.findViewById(R.id.btnLanguage).performClick();

        Intent next = Device.nextActivity();
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        LanguageSelectActivity select = Robolectric.buildActivity(LanguageSelectActivity.class, next).setup().get();
        ListView list = select.findViewById(R.id.lstOptions);
        // The list holds 14 languages; position 5 is the one stored as "fr", as the next assertion
        // checks.
        assertEquals(14, list.getAdapter().getCount());
        list.performItemClick(null, 5, 5);
        assertEquals("fr", App.instance.getPrefsStore().getLanguage());
        // The choice is handed back to settings as RESULT_OK, and the list screen finishes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());

        // Back on the settings screen, it comes back in the chosen language.
        controller.pause().resume();
        // Pause and resume trigger the recreation. assertNotSame shows the controller now holds a
        // new settings instance, whose configuration carries the French locale.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(settings, controller.get());
        assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
