/*
 * Saves each change of the start-on-boot toggle as the KEY_START_ON_BOOT boolean, which
 * SettingsGeneralFragment reads to set the toggle's initial state.
 */
package app.ui.settings;

import android.widget.CompoundButton;

import com.evroza.app.App;

import prefs.PrefsStore;

public final class StartOnBootListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        PrefsStore prefsStore = App.instance.getPrefsStore();
        prefsStore.preferences.edit().putBoolean("KEY_START_ON_BOOT", z).apply();
    }
}
