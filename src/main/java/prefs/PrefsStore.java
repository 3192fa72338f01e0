package prefs;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in the PLAYER_SHARED_PREF shared preferences that BaseApp opens.
 */
public final class PrefsStore {
    public SharedPreferences preferences;

    /**
     * A missing key reads as "", so callers can prefix or compare it without a null check.
     */
    public final String getString(String key) {
        return this.preferences.getString(key, "");
    }

    /**
     * The language picked on the language screen (KEY_LOCALE), English until one is picked.
     */
    public final String getLanguage() {
        return this.preferences.getString("KEY_LOCALE", "en");
    }
}
